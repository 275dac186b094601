/*
 * Holds resources, a currency formatter, an external link launcher and an ActivityHelper.Starter,
 * and declares nothing else.
 */
package se.dravotra.baseapplication.spelpaus

import android.content.res.Resources
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.gui.activity.ActivityHelper
import se.dravotra.tools.format.CurrencyFormatter

class SpelpausHandler(
    private val resources: Resources,
    private val currencyFormatter: CurrencyFormatter,
    private val externalUriLauncher: ExternalUriLauncher,
    private val activityHelper: ActivityHelper.Starter
)
