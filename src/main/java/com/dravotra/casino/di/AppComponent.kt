/*
 * Declares the graph's entry points: one inject overload per class that receives fields, one
 * accessor for the crashlytics tracker, and the builder that takes the six values read at startup.
 * Kotlin picks an overload by the argument's static type, so a subclass must pass itself typed as
 * its own class to reach that class's overload.
 */
package com.dravotra.casino.di

import android.content.Context
import com.dravotra.casino.MainActivity
import se.dravotra.analytics.trackers.CrashlyticsTracker
import se.dravotra.baseapplication.BaseFragment
import se.dravotra.baseapplication.BetslipActivity
import se.dravotra.baseapplication.InsetsAwareActivity
import se.dravotra.baseapplication.alarm.NotificationPublisher
import se.dravotra.baseapplication.dialogs.BaseDialogFragment
import se.dravotra.baseapplication.dialogs.DialogActivity
import se.dravotra.baseapplication.infopages.GenericInfoFragment
import se.dravotra.baseapplication.infopages.GenericInfoMainFragment
import se.dravotra.baseapplication.libar.LiBar
import se.dravotra.baseapplication.myprofile.switchdepositmethod.SwitchDepositMethodFragment
import se.dravotra.gui.dagger2.GuiInjector
import se.dravotra.logger.luna.LunaBackgroundService

abstract class AppComponent : GuiInjector {

    abstract fun inject(lunaBackgroundService: LunaBackgroundService)

    abstract fun inject(insetsAwareActivity: InsetsAwareActivity)

    abstract fun inject(betslipActivity: BetslipActivity)

    abstract fun inject(dialogActivity: DialogActivity)

    abstract fun inject(baseFragment: BaseFragment)

    abstract fun inject(genericInfoMainFragment: GenericInfoMainFragment)

    abstract fun inject(genericInfoFragment: GenericInfoFragment)

    abstract fun inject(notificationPublisher: NotificationPublisher)

    abstract fun inject(baseDialogFragment: BaseDialogFragment)

    abstract fun inject(switchDepositMethodFragment: SwitchDepositMethodFragment)

    abstract fun inject(liBar: LiBar)

    abstract fun inject(mainActivity: MainActivity)

    /**
     * Hands out the tracker that CasinoApplication starts right after build.
     */
    abstract fun crashlyticsTracker(): CrashlyticsTracker

    /**
     * Every setter returns the builder so the calls chain; CasinoApplication sets all six before
     * calling build, which returns the finished graph.
     */
    interface ComponentBuilder {
        fun context(context: Context): ComponentBuilder

        fun packageName(packageName: String): ComponentBuilder

        fun debugEnabled(debugEnabled: Boolean): ComponentBuilder

        fun lunaDbName(lunaDbName: String): ComponentBuilder

        fun apiBaseUrl(apiBaseUrl: String): ComponentBuilder

        fun appKey(appKey: String): ComponentBuilder

        fun build(): AppComponent
    }
}
