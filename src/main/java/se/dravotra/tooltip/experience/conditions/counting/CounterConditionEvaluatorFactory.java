/*
 * Dagger factory that builds a new CounterConditionEvaluator on each get(), using the
 * ConditionCounter and Logger its providers return at that moment. Each evaluator reads the same
 * settings-backed counts, so evaluators built at different times give the same answers for the
 * same stored state.
 */
package se.dravotra.tooltip.experience.conditions.counting;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter;

public final class CounterConditionEvaluatorFactory implements Factory<CounterConditionEvaluator> {
  private final Provider<ConditionCounter> conditionCounterProvider;
  private final Provider<Logger> loggerProvider;

  public CounterConditionEvaluatorFactory(
      Provider<ConditionCounter> conditionCounterProvider,
      Provider<Logger> loggerProvider) {
    this.conditionCounterProvider = conditionCounterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CounterConditionEvaluator get() {
    return new CounterConditionEvaluator(conditionCounterProvider.get(), loggerProvider.get());
  }

  public static CounterConditionEvaluatorFactory create(
      Provider<ConditionCounter> conditionCounterProvider,
      Provider<Logger> loggerProvider) {
    return new CounterConditionEvaluatorFactory(conditionCounterProvider, loggerProvider);
  }
}
