/*
 * Holds a deferred AnalyticsTracker and a SettingsManager. The tracker is not obtained until its
 * Lazy is first read.
 */
package se.dravotra.baseapplication.helpers

import dagger.Lazy
import se.dravotra.analytics.trackers.AnalyticsTracker
import se.dravotra.tools.settings.SettingsManager

class AnalyticsEventHelper(
    private val tracker: Lazy<AnalyticsTracker<*, *, *>>,
    private val settingsManager: SettingsManager
)
