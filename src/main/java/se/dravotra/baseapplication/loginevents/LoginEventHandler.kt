/*
 * Keeps a SessionProvider, an EventEmitter and a Logger given at construction and declares no
 * other members.
 */
package se.dravotra.baseapplication.loginevents

import se.dravotra.events.EventEmitter
import se.dravotra.session.SessionProvider
import se.dravotra.tools.logging.Logger

class LoginEventHandler(
    private val sessionProvider: SessionProvider,
    private val eventEmitter: EventEmitter,
    private val logger: Logger
)
