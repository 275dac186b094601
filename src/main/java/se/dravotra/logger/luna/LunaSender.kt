/*
 * Holds persistence, a serializer, a LunaLogger and a Logger, all supplied at construction, and
 * declares no behavior of its own.
 */
package se.dravotra.logger.luna

import se.dravotra.logger.luna.persistence.LunaPersistence
import se.dravotra.tools.logging.Logger

class LunaSender(
    private val persistence: LunaPersistence,
    private val serializer: LunaSerializer,
    private val lunaLogger: LunaLogger,
    private val logger: Logger
)
