/*
 * Keeps resources, login state, the player API, an event emitter and a logger as private
 * properties; it has no other members.
 */
package se.dravotra.baseapplication.spelansvar.timelimits

import android.content.res.Resources
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.events.EventEmitter
import se.dravotra.swagger.PlayerApi
import se.dravotra.tools.logging.Logger

class TimeLimitsManager(
    private val resources: Resources,
    private val loginState: LoginState,
    private val playerApi: PlayerApi,
    private val eventEmitter: EventEmitter,
    private val logger: Logger
)
