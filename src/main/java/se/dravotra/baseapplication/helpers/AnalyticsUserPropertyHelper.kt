/*
 * Holds a DeviceInfo and an AnalyticsTracker supplied at construction and declares nothing else.
 */
package se.dravotra.baseapplication.helpers

import se.dravotra.analytics.trackers.AnalyticsTracker
import se.dravotra.tools.DeviceInfo

class AnalyticsUserPropertyHelper(
    private val deviceInfo: DeviceInfo,
    private val analyticsTracker: AnalyticsTracker<*, *, *>
)
