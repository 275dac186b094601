/*
 * Holds login state, login user settings, a logger and a format provider as private properties and
 * declares nothing else.
 */
package se.dravotra.baseapplication.state

import se.dravotra.baseapplication.login.LoginUserSettingsManager
import se.dravotra.tools.format.FormatProvider
import se.dravotra.tools.logging.Logger

class StateCoordinator(
    private val loginState: LoginState,
    private val loginUserSettingsManager: LoginUserSettingsManager,
    private val logger: Logger,
    private val formatProvider: FormatProvider
)
