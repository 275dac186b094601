/*
 * Dagger factory that builds a new WagerConditionEvaluator on each get(), from the WagerCounter
 * and CounterConditionEvaluator its providers return at that moment. The two dependencies are
 * fetched in that order for each call.
 */
package se.dravotra.tooltip.experience.conditions.wagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.counting.CounterConditionEvaluator;

public final class WagerConditionEvaluatorFactory implements Factory<WagerConditionEvaluator> {
  private final Provider<WagerCounter> wagerCounterProvider;
  private final Provider<CounterConditionEvaluator> counterConditionEvaluatorProvider;

  public WagerConditionEvaluatorFactory(
      Provider<WagerCounter> wagerCounterProvider,
      Provider<CounterConditionEvaluator> counterConditionEvaluatorProvider) {
    this.wagerCounterProvider = wagerCounterProvider;
    this.counterConditionEvaluatorProvider = counterConditionEvaluatorProvider;
  }

  @Override
  public WagerConditionEvaluator get() {
    return new WagerConditionEvaluator(
        wagerCounterProvider.get(),
        counterConditionEvaluatorProvider.get());
  }

  public static WagerConditionEvaluatorFactory create(
      Provider<WagerCounter> wagerCounterProvider,
      Provider<CounterConditionEvaluator> counterConditionEvaluatorProvider) {
    return new WagerConditionEvaluatorFactory(
        wagerCounterProvider,
        counterConditionEvaluatorProvider);
  }
}
