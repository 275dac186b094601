/*
 * Holds everything passed to its constructor: the player API, login state, device info, the login
 * event handler, the user settings manager, both analytics helpers and a logger. It declares no
 * other members.
 */
package se.dravotra.baseapplication.login

import se.dravotra.baseapplication.helpers.AnalyticsEventHelper
import se.dravotra.baseapplication.helpers.AnalyticsUserPropertyHelper
import se.dravotra.baseapplication.loginevents.LoginEventHandler
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.swagger.PlayerApi
import se.dravotra.tools.DeviceInfo
import se.dravotra.tools.logging.Logger

class LoginController(
    private val playerApi: PlayerApi,
    private val loginState: LoginState,
    private val deviceInfo: DeviceInfo,
    private val loginEventHandler: LoginEventHandler,
    private val loginUserSettingsManager: LoginUserSettingsManager,
    private val analyticsUserPropertyHelper: AnalyticsUserPropertyHelper,
    private val analyticsEventHelper: AnalyticsEventHelper,
    private val logger: Logger
)
