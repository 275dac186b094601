/*
 * Keeps login state, a ResponseMarker, a logger, the login controller and a format provider as
 * private properties; it declares no other members.
 */
package se.dravotra.baseapplication.state

import se.dravotra.baseapplication.login.LoginController
import se.dravotra.swagger.ResponseMarker
import se.dravotra.tools.format.FormatProvider
import se.dravotra.tools.logging.Logger

class StateHolder(
    private val loginState: LoginState,
    private val responseMarker: ResponseMarker,
    private val logger: Logger,
    private val loginController: LoginController,
    private val formatProvider: FormatProvider
)
