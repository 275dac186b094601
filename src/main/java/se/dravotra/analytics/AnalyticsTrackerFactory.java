/*
 * Builds the tracker in two steps: construct a CrashlyticsTracker from a Logger and an Analytics,
 * then set its gson field.
 */
package se.dravotra.analytics;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.analytics.trackers.AnalyticsTracker;
import se.dravotra.analytics.trackers.CrashlyticsTracker;
import se.dravotra.analytics.trackers.CrashlyticsTrackerFactory;
import se.dravotra.analytics.trackers.CrashlyticsTrackerInjector;
import se.dravotra.tools.logging.Logger;

/**
 * The app's tracker is a CrashlyticsTracker, handed out with its Gson already set.
 */
public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker<?, ?, ?>> {
  private final Provider<Logger> loggerProvider;
  private final Provider<Analytics> analyticsProvider;

  public AnalyticsTrackerFactory(
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsTracker<?, ?, ?> get() {
    // If the Analytics comes from AnalyticsFactory, its tracker is only a Lazy, so this call does
    // not loop back into this factory.
    CrashlyticsTracker tracker =
        CrashlyticsTrackerFactory.newInstance(loggerProvider.get(), analyticsProvider.get());
    // A plain Gson with no registered adapters, new for each tracker.
    CrashlyticsTrackerInjector.injectGson(tracker, new Gson());
    return tracker;
  }

  public static AnalyticsTrackerFactory create(
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider) {
    return new AnalyticsTrackerFactory(loggerProvider, analyticsProvider);
  }
}
