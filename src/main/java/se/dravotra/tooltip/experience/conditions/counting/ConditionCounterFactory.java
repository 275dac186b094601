/*
 * Dagger factory for ConditionCounter, placed in the counting package although ConditionCounter
 * itself lives in counter. Each get() builds a new counter from whatever SettingsManager and
 * Logger the providers return at that call. Whether instances are shared therefore depends on how
 * this factory and its providers are scoped.
 */
package se.dravotra.tooltip.experience.conditions.counting;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;
import se.dravotra.tools.settings.SettingsManager;
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter;

public final class ConditionCounterFactory implements Factory<ConditionCounter> {
  private final Provider<SettingsManager> settingsManagerProvider;
  private final Provider<Logger> loggerProvider;

  public ConditionCounterFactory(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<Logger> loggerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConditionCounter get() {
    // Both providers are queried on each call and nothing is cached here.
    return new ConditionCounter(settingsManagerProvider.get(), loggerProvider.get());
  }

  public static ConditionCounterFactory create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<Logger> loggerProvider) {
    return new ConditionCounterFactory(settingsManagerProvider, loggerProvider);
  }
}
