/*
 * Declares a login presenter that receives its collaborators through the constructor and keeps
 * each one as a private property. These are the player API, login state, device info, the Play
 * redirector, BankID detection and starting, user settings loading and analytics helpers. It
 * defines no behaviour besides an empty companion object.
 */
package se.dravotra.baseapplication.login

import se.dravotra.baseapplication.googleplay.GooglePlayRedirector
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper
import se.dravotra.baseapplication.helpers.AnalyticsUserPropertyHelper
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.swagger.PlayerApi
import se.dravotra.tools.DeviceInfo
import se.dravotra.tools.logging.Logger

class LoginPresenter(private val logger: Logger,
                     private val playerApi: PlayerApi,
                     private val loginState: LoginState,
                     private val deviceInfo: DeviceInfo,
                     private val googlePlayRedirector: GooglePlayRedirector,
                     private val bankIDDetector: BankIDDetector,
                     private val bankIDStarter: BankIDStarter,
                     private val loginUserSettingsManager: LoginUserSettingsManager,
                     private val analyticsUserPropertyHelper: AnalyticsUserPropertyHelper,
                     private val analyticsEventHelper: AnalyticsEventHelper) {
    companion object
}
