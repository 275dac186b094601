/*
 * BaseApplicationModule.provideSwishUriLauncher constructs it from a SwishAppDetector, an
 * ExternalUriLauncher and a logger.
 */
package se.dravotra.baseapplication.depositmoney.swish

import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.tools.logging.Logger

class SwishUriLauncher(
    private val swishAppDetector: SwishAppDetector,
    private val externalUriLauncher: ExternalUriLauncher,
    private val logger: Logger
)
