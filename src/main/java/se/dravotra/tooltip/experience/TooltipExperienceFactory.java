/*
 * Creates a TooltipExperience on each get() from the map of condition evaluator providers and a
 * Logger, both resolved at call time. The map is passed on as is, so TooltipExperience looks
 * evaluators up by condition class in exactly the map the provider returns.
 */
package se.dravotra.tooltip.experience;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;
import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;

public final class TooltipExperienceFactory implements Factory<TooltipExperience> {
  // Wildcards let a MapProviderFactory (whose values are dagger.internal.Provider) be handed in.
  private final Provider<? extends Map<Class<?>, ? extends Provider<ConditionEvaluator<?>>>>
      conditionBindingsProvider;
  private final Provider<Logger> loggerProvider;

  public TooltipExperienceFactory(
      Provider<? extends Map<Class<?>, ? extends Provider<ConditionEvaluator<?>>>>
          conditionBindingsProvider,
      Provider<Logger> loggerProvider) {
    this.conditionBindingsProvider = conditionBindingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TooltipExperience get() {
    // The map and the Logger are fetched fresh on every call, so a provider that builds a new map
    // gives each TooltipExperience its own bindings.
    return new TooltipExperience(conditionBindingsProvider.get(), loggerProvider.get());
  }

  public static TooltipExperienceFactory create(
      Provider<? extends Map<Class<?>, ? extends Provider<ConditionEvaluator<?>>>>
          conditionBindingsProvider,
      Provider<Logger> loggerProvider) {
    return new TooltipExperienceFactory(conditionBindingsProvider, loggerProvider);
  }
}
