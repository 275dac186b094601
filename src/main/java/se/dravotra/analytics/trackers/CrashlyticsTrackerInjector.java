/*
 * Sets a CrashlyticsTracker's gson field after the tracker is constructed.
 */
package se.dravotra.analytics.trackers;

import com.google.gson.Gson;

public final class CrashlyticsTrackerInjector {
  public static void injectGson(CrashlyticsTracker instance, Gson gson) {
    instance.gson = gson;
  }
}
