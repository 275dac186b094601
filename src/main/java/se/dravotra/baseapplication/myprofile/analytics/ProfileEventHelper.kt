/*
 * Keeps a deposit helper and a tooltip manager as private properties and declares nothing else.
 */
package se.dravotra.baseapplication.myprofile.analytics

import se.dravotra.baseapplication.deposithelper.DepositHelper
import se.dravotra.tooltip.TooltipManager

class ProfileEventHelper(
    private val depositHelper: DepositHelper,
    private val tooltipManager: TooltipManager
)
