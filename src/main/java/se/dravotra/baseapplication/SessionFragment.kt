/*
 * Extends BaseFragment with an injected session provider and login event handler for its
 * subclasses.
 */
package se.dravotra.baseapplication

import se.dravotra.baseapplication.loginevents.LoginEventHandler
import se.dravotra.session.SessionProvider
import javax.inject.Inject

open class SessionFragment : BaseFragment() {

    @Inject
    lateinit var sessionProvider: SessionProvider

    @Inject
    lateinit var loginEventHandler: LoginEventHandler
}
