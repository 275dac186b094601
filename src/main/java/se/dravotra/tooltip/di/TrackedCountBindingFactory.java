/*
 * Supplies a TrackerConditionEvaluator typed as ConditionEvaluator<?>. get() fetches the evaluator
 * and returns it through TooltipModule.bindTrackedCount, which hands it back unchanged.
 */
package se.dravotra.tooltip.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.tracking.TrackerConditionEvaluator;

public final class TrackedCountBindingFactory implements Factory<ConditionEvaluator<?>> {
  private final TooltipModule module;
  private final Provider<TrackerConditionEvaluator> evaluatorProvider;

  public TrackedCountBindingFactory(
      TooltipModule module,
      Provider<TrackerConditionEvaluator> evaluatorProvider) {
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public ConditionEvaluator<?> get() {
    // The same evaluator type also backs the tracked time and flag bindings; only the module
    // method called differs.
    return module.bindTrackedCount(evaluatorProvider.get());
  }

  public static TrackedCountBindingFactory create(
      TooltipModule module, Provider<TrackerConditionEvaluator> evaluatorProvider) {
    return new TrackedCountBindingFactory(module, evaluatorProvider);
  }
}
