/*
 * Dagger factory that builds a new WagerCounter on each get(), from the ConditionCounter and
 * ConditionStore its providers return at that call. Both objects read the same
 * SettingsManager-backed storage through different contexts.
 */
package se.dravotra.tooltip.experience.conditions.wagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.ConditionStore;
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter;

public final class WagerCounterFactory implements Factory<WagerCounter> {
  private final Provider<ConditionCounter> conditionCounterProvider;
  private final Provider<ConditionStore> conditionStoreProvider;

  public WagerCounterFactory(
      Provider<ConditionCounter> conditionCounterProvider,
      Provider<ConditionStore> conditionStoreProvider) {
    this.conditionCounterProvider = conditionCounterProvider;
    this.conditionStoreProvider = conditionStoreProvider;
  }

  @Override
  public WagerCounter get() {
    return new WagerCounter(conditionCounterProvider.get(), conditionStoreProvider.get());
  }

  public static WagerCounterFactory create(
      Provider<ConditionCounter> conditionCounterProvider,
      Provider<ConditionStore> conditionStoreProvider) {
    return new WagerCounterFactory(conditionCounterProvider, conditionStoreProvider);
  }
}
