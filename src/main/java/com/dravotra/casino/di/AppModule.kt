/*
 * Holds the provision methods the graph's factories call: most pass an injected object back under
 * an interface type, and a few build a value from the Context or construct a new object. None
 * keeps state, so one module can serve every factory.
 */
package com.dravotra.casino.di

import android.content.Context
import android.content.res.Resources
import se.dravotra.baseapplication.appconfig.AppConfigSource
import se.dravotra.baseapplication.appconfig.AppConfigStore
import se.dravotra.baseapplication.appconfig.CasinoAppConfigProvider
import se.dravotra.baseapplication.betslip.DefaultBetslipHandler
import se.dravotra.baseapplication.betslip.EmptyBetslip
import se.dravotra.baseapplication.deposithelper.DepositHelper
import se.dravotra.baseapplication.myprofile.analytics.ProfileEventHelper
import se.dravotra.tools.DeviceInfo
import se.dravotra.tools.betslip.BetslipResponseHandler
import se.dravotra.tools.betslip.BetslipSession
import se.dravotra.tooltip.TooltipManager
import kotlin.math.hypot
import kotlin.math.roundToInt

class AppModule {

    fun provideResources(context: Context): Resources = context.resources

    /** Names this app to the web pages it opens. */
    fun provideAppId(): String = "casino"

    /** The screen's density and its diagonal in whole inches, from the display metrics. */
    fun provideDeviceInfo(context: Context): DeviceInfo {
        val metrics = context.resources.displayMetrics
        // Int pixels over float dpi gives inches per side; e.g. 1080 by 1920 px at 400 dpi each
        // way is 2.7 and 4.8, whose hypotenuse 5.51 rounds to 6.
        val inches = hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi)
        return DeviceInfo(context, metrics.densityDpi, inches.roundToInt())
    }

    /**
     * Any request for a BetslipSession gets the EmptyBetslip passed in.
     */
    fun provideBetslipSession(emptyBetslip: EmptyBetslip): BetslipSession<*, *> = emptyBetslip

    fun provideBetslipResponseHandler(handler: DefaultBetslipHandler): BetslipResponseHandler<*> = handler

    fun provideAppConfigSource(provider: CasinoAppConfigProvider): AppConfigSource = provider

    fun provideAppConfigStore(): AppConfigStore = AppConfigStore()

    fun provideProfileEventHelper(depositHelper: DepositHelper, tooltipManager: TooltipManager): ProfileEventHelper =
        ProfileEventHelper(depositHelper, tooltipManager)
}
