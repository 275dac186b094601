/*
 * Holds the settings, analytics helper, resources and logger that DepositHelper receives through
 * its constructor, all kept as private read-only properties.
 */
package se.dravotra.baseapplication.deposithelper

import android.content.res.Resources
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.settings.SettingsManager

class DepositHelper(
    private val settingsManager: SettingsManager,
    private val analyticsEventHelper: AnalyticsEventHelper,
    private val resources: Resources,
    private val logger: Logger
)
