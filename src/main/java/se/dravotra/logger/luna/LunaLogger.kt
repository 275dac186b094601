/*
 * Keeps a LunaComponent, which can supply a LunaClient, and a Logger.
 */
package se.dravotra.logger.luna

import se.dravotra.logger.luna.di.LunaComponent
import se.dravotra.tools.logging.Logger

class LunaLogger(private val component: LunaComponent, private val logger: Logger)
