/*
 * Dagger factory that builds a new TrackerConditionEvaluator on each get(), from the
 * ConditionTracker and Logger its providers return at that call. Nothing is held between calls
 * except the two providers.
 */
package se.dravotra.tooltip.experience.conditions.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;

public final class TrackerConditionEvaluatorFactory implements Factory<TrackerConditionEvaluator> {
  private final Provider<ConditionTracker> conditionTrackerProvider;
  private final Provider<Logger> loggerProvider;

  public TrackerConditionEvaluatorFactory(
      Provider<ConditionTracker> conditionTrackerProvider,
      Provider<Logger> loggerProvider) {
    this.conditionTrackerProvider = conditionTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrackerConditionEvaluator get() {
    return new TrackerConditionEvaluator(conditionTrackerProvider.get(), loggerProvider.get());
  }

  public static TrackerConditionEvaluatorFactory create(
      Provider<ConditionTracker> conditionTrackerProvider,
      Provider<Logger> loggerProvider) {
    return new TrackerConditionEvaluatorFactory(conditionTrackerProvider, loggerProvider);
  }
}
