/*
 * Keeps a Logger and an ExternalUriLauncher given at construction and declares no other members.
 */
package se.dravotra.baseapplication.googleplay

import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.tools.logging.Logger

class GooglePlayRedirector(
    private val logger: Logger,
    private val externalUriLauncher: ExternalUriLauncher
)
