/*
 * Turns a CounterConditionEvaluator into a ConditionEvaluator<?> by passing it through
 * TooltipModule.bindCounterCondition. That method returns its argument unchanged, so this binding
 * yields exactly the object the evaluator provider gives.
 */
package se.dravotra.tooltip.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.counting.CounterConditionEvaluator;

public final class CounterConditionBindingFactory implements Factory<ConditionEvaluator<?>> {
  private final TooltipModule module;
  private final Provider<CounterConditionEvaluator> evaluatorProvider;

  public CounterConditionBindingFactory(
      TooltipModule module,
      Provider<CounterConditionEvaluator> evaluatorProvider) {
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public ConditionEvaluator<?> get() {
    // A new provider lookup happens on every get(); whether the evaluator instance is shared
    // depends on that provider.
    return module.bindCounterCondition(evaluatorProvider.get());
  }

  public static CounterConditionBindingFactory create(
      TooltipModule module, Provider<CounterConditionEvaluator> evaluatorProvider) {
    return new CounterConditionBindingFactory(module, evaluatorProvider);
  }
}
