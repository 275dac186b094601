/*
 * Dagger factory that builds a new ConditionTracker on each get(), wrapping the ConditionCounter
 * its provider returns at that moment.
 */
package se.dravotra.tooltip.experience.conditions.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter;

public final class ConditionTrackerFactory implements Factory<ConditionTracker> {
  private final Provider<ConditionCounter> conditionCounterProvider;

  public ConditionTrackerFactory(Provider<ConditionCounter> conditionCounterProvider) {
    this.conditionCounterProvider = conditionCounterProvider;
  }

  @Override
  public ConditionTracker get() {
    return new ConditionTracker(conditionCounterProvider.get());
  }

  public static ConditionTrackerFactory create(
      Provider<ConditionCounter> conditionCounterProvider) {
    return new ConditionTrackerFactory(conditionCounterProvider);
  }
}
