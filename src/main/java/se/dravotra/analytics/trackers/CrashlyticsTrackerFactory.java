/*
 * Builds a CrashlyticsTracker through its constructor; its gson field is left for
 * CrashlyticsTrackerInjector to set afterward.
 */
package se.dravotra.analytics.trackers;

import se.dravotra.analytics.Analytics;
import se.dravotra.tools.logging.Logger;

public final class CrashlyticsTrackerFactory {
  public static CrashlyticsTracker newInstance(Logger logger, Analytics analytics) {
    return new CrashlyticsTracker(logger, analytics);
  }
}
