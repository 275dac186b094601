/*
 * Returns a TrackerConditionEvaluator typed as ConditionEvaluator<?> by routing it through
 * TooltipModule.bindTrackedFlag on each get(). The module method does nothing beyond widening the
 * type.
 */
package se.dravotra.tooltip.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.tracking.TrackerConditionEvaluator;

public final class TrackedFlagBindingFactory implements Factory<ConditionEvaluator<?>> {
  private final TooltipModule module;
  private final Provider<TrackerConditionEvaluator> evaluatorProvider;

  public TrackedFlagBindingFactory(
      TooltipModule module,
      Provider<TrackerConditionEvaluator> evaluatorProvider) {
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public ConditionEvaluator<?> get() {
    // Resolves the evaluator provider on every call, so sharing between the flag, count and time
    // bindings depends on that provider.
    return module.bindTrackedFlag(evaluatorProvider.get());
  }

  public static TrackedFlagBindingFactory create(
      TooltipModule module, Provider<TrackerConditionEvaluator> evaluatorProvider) {
    return new TrackedFlagBindingFactory(module, evaluatorProvider);
  }
}
