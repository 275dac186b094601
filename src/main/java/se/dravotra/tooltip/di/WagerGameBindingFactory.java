/*
 * On each get(), takes a WagerConditionEvaluator from its provider and passes it through
 * TooltipModule.bindWagerGame. The same object comes back, typed ConditionEvaluator<?>.
 */
package se.dravotra.tooltip.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.wagers.WagerConditionEvaluator;

public final class WagerGameBindingFactory implements Factory<ConditionEvaluator<?>> {
  private final TooltipModule module;
  private final Provider<WagerConditionEvaluator> evaluatorProvider;

  public WagerGameBindingFactory(
      TooltipModule module,
      Provider<WagerConditionEvaluator> evaluatorProvider) {
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public ConditionEvaluator<?> get() {
    // Nothing is cached, so each call returns what the provider gives at that moment, shared or
    // new.
    return module.bindWagerGame(evaluatorProvider.get());
  }

  public static WagerGameBindingFactory create(
      TooltipModule module, Provider<WagerConditionEvaluator> evaluatorProvider) {
    return new WagerGameBindingFactory(module, evaluatorProvider);
  }
}
