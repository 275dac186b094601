/*
 * Declares LunaStore, which keeps a Logger passed to its constructor.
 */
package se.dravotra.logger.luna

import se.dravotra.tools.logging.Logger

class LunaStore(private val logger: Logger)
