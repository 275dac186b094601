/*
 * Holds a Logger and an EventSubject that is not created until first requested.
 */
package se.dravotra.events

import dagger.Lazy
import se.dravotra.tools.logging.Logger

class EventEmitter(private val eventSubject: Lazy<EventSubject>, private val logger: Logger)
