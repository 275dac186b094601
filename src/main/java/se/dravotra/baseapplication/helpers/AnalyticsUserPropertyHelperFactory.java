/*
 * Creates a fresh AnalyticsUserPropertyHelper on each get call from a DeviceInfo and an
 * AnalyticsTracker resolved at that moment. Unlike AnalyticsEventHelperFactory, this factory
 * resolves the tracker eagerly, so building the helper also obtains the tracker right away.
 */
package se.dravotra.baseapplication.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.analytics.trackers.AnalyticsTracker;
import se.dravotra.tools.DeviceInfo;

public final class AnalyticsUserPropertyHelperFactory implements Factory<AnalyticsUserPropertyHelper> {
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsTracker<?, ?, ?>> analyticsTrackerProvider;

  public AnalyticsUserPropertyHelperFactory(
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsTracker<?, ?, ?>> analyticsTrackerProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnalyticsUserPropertyHelper get() {
    // The wildcard tracker type matches the helper's star-projected parameter, so any tracker
    // parameterization is accepted.
    return new AnalyticsUserPropertyHelper(
        deviceInfoProvider.get(),
        analyticsTrackerProvider.get());
  }

  public static AnalyticsUserPropertyHelperFactory create(
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsTracker<?, ?, ?>> analyticsTrackerProvider) {
    return new AnalyticsUserPropertyHelperFactory(deviceInfoProvider, analyticsTrackerProvider);
  }
}
