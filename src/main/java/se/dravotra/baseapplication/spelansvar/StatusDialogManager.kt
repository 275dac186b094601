/*
 * Keeps a format provider and a logger as private properties and declares nothing else.
 */
package se.dravotra.baseapplication.spelansvar

import se.dravotra.tools.format.FormatProvider
import se.dravotra.tools.logging.Logger

class StatusDialogManager(private val formatProvider: FormatProvider, private val logger: Logger)
