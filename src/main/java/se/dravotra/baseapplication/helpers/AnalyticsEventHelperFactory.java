/*
 * Creates AnalyticsEventHelper instances whose tracker arrives wrapped in a Lazy rather than as a
 * built object, while the SettingsManager is fetched right away. Each get call yields a new
 * helper.
 */
package se.dravotra.baseapplication.helpers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.analytics.trackers.AnalyticsTracker;
import se.dravotra.tools.settings.SettingsManager;

public final class AnalyticsEventHelperFactory implements Factory<AnalyticsEventHelper> {
  private final Provider<AnalyticsTracker<?, ?, ?>> analyticsTrackerProvider;
  private final Provider<SettingsManager> settingsManagerProvider;

  public AnalyticsEventHelperFactory(
      Provider<AnalyticsTracker<?, ?, ?>> analyticsTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public AnalyticsEventHelper get() {
    // DoubleCheck.lazy turns the provider into a Lazy that calls it on the first get and then
    // keeps returning that same tracker, even across threads. A new Lazy is made per call, so two
    // helpers may each hold their own tracker unless the provider is already scoped.
    return new AnalyticsEventHelper(
        DoubleCheck.lazy(analyticsTrackerProvider),
        settingsManagerProvider.get());
  }

  public static AnalyticsEventHelperFactory create(
      Provider<AnalyticsTracker<?, ?, ?>> analyticsTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new AnalyticsEventHelperFactory(analyticsTrackerProvider, settingsManagerProvider);
  }
}
