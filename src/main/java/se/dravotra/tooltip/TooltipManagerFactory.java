/*
 * Builds a new TooltipManager on each get() call from five dependencies: the TooltipExperience
 * that checks conditions, the SettingsManager, a ConditionCounter, Android Resources and a Logger.
 * Each is fetched from its provider at that call, so any caching is up to the providers; the
 * factory keeps only the providers themselves.
 */
package se.dravotra.tooltip;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;
import se.dravotra.tools.settings.SettingsManager;
import se.dravotra.tooltip.experience.TooltipExperience;
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter;

public final class TooltipManagerFactory implements Factory<TooltipManager> {
  private final Provider<TooltipExperience> experienceProvider;
  private final Provider<SettingsManager> settingsManagerProvider;
  private final Provider<ConditionCounter> counterProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Logger> loggerProvider;

  public TooltipManagerFactory(
      Provider<TooltipExperience> experienceProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ConditionCounter> counterProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    this.experienceProvider = experienceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.counterProvider = counterProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TooltipManager get() {
    // Arguments are passed in TooltipManager's constructor order. All five types differ, so a
    // mismatch fails to compile rather than wiring the wrong object.
    return new TooltipManager(
        experienceProvider.get(),
        settingsManagerProvider.get(),
        counterProvider.get(),
        resourcesProvider.get(),
        loggerProvider.get());
  }

  public static TooltipManagerFactory create(
      Provider<TooltipExperience> experienceProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ConditionCounter> counterProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    // Forwards the five providers unchanged and in constructor order, without checking any of them
    // for null.
    return new TooltipManagerFactory(
        experienceProvider, settingsManagerProvider, counterProvider, resourcesProvider,
        loggerProvider);
  }
}
