/*
 * Supplies a WagerConditionEvaluator typed as ConditionEvaluator<?>. get() fetches the evaluator
 * and returns it through TooltipModule.bindWagerAmount, which hands it back unchanged.
 */
package se.dravotra.tooltip.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.wagers.WagerConditionEvaluator;

public final class WagerAmountBindingFactory implements Factory<ConditionEvaluator<?>> {
  private final TooltipModule module;
  private final Provider<WagerConditionEvaluator> evaluatorProvider;

  public WagerAmountBindingFactory(
      TooltipModule module,
      Provider<WagerConditionEvaluator> evaluatorProvider) {
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public ConditionEvaluator<?> get() {
    // The wager count and game bindings use the same evaluator type; only the module method called
    // here differs.
    return module.bindWagerAmount(evaluatorProvider.get());
  }

  public static WagerAmountBindingFactory create(
      TooltipModule module, Provider<WagerConditionEvaluator> evaluatorProvider) {
    return new WagerAmountBindingFactory(module, evaluatorProvider);
  }
}
