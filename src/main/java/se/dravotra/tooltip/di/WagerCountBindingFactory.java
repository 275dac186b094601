/*
 * Returns a WagerConditionEvaluator typed as ConditionEvaluator<?> by routing it through
 * TooltipModule.bindWagerCount on each get(). The module method only widens the type and adds no
 * behaviour.
 */
package se.dravotra.tooltip.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.wagers.WagerConditionEvaluator;

public final class WagerCountBindingFactory implements Factory<ConditionEvaluator<?>> {
  private final TooltipModule module;
  private final Provider<WagerConditionEvaluator> evaluatorProvider;

  public WagerCountBindingFactory(
      TooltipModule module,
      Provider<WagerConditionEvaluator> evaluatorProvider) {
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public ConditionEvaluator<?> get() {
    // Resolves the provider on every call, so whether count, amount and game share one evaluator
    // depends on that provider.
    return module.bindWagerCount(evaluatorProvider.get());
  }

  public static WagerCountBindingFactory create(
      TooltipModule module, Provider<WagerConditionEvaluator> evaluatorProvider) {
    return new WagerCountBindingFactory(module, evaluatorProvider);
  }
}
