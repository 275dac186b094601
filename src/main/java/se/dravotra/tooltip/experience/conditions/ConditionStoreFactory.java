/*
 * Dagger factory that builds a new ConditionStore on every get(). The SettingsManager is taken
 * from its provider at that moment, not when the factory is constructed.
 */
package se.dravotra.tooltip.experience.conditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.settings.SettingsManager;

public final class ConditionStoreFactory implements Factory<ConditionStore> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public ConditionStoreFactory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public ConditionStore get() {
    return new ConditionStore(settingsManagerProvider.get());
  }

  /**
   * Static creation point that gives the same result as calling the constructor.
   */
  public static ConditionStoreFactory create(Provider<SettingsManager> settingsManagerProvider) {
    return new ConditionStoreFactory(settingsManagerProvider);
  }
}
