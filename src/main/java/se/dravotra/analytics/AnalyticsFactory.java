/*
 * Builds Analytics with the tracker wrapped in a Lazy, because the tracker's own factory needs an
 * Analytics.
 */
package se.dravotra.analytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.analytics.trackers.AnalyticsTracker;

public final class AnalyticsFactory implements Factory<Analytics> {
  private final Provider<AnalyticsTracker<?, ?, ?>> trackerProvider;

  public AnalyticsFactory(Provider<AnalyticsTracker<?, ?, ?>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Analytics get() {
    // DoubleCheck.lazy creates the tracker on first get and then reuses it; each Analytics gets
    // its own Lazy.
    return new Analytics(DoubleCheck.lazy(trackerProvider));
  }

  public static AnalyticsFactory create(Provider<AnalyticsTracker<?, ?, ?>> trackerProvider) {
    return new AnalyticsFactory(trackerProvider);
  }
}
