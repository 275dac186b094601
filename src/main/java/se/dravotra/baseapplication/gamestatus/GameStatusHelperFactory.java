/*
 * Creates a new GameStatusHelper on every get call from whatever SettingsManager its provider
 * returns at that moment. The provider is stored, not resolved, at construction, so the settings
 * manager is only looked up when a helper is requested.
 */
package se.dravotra.baseapplication.gamestatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.settings.SettingsManager;

public final class GameStatusHelperFactory implements Factory<GameStatusHelper> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public GameStatusHelperFactory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public GameStatusHelper get() {
    return new GameStatusHelper(settingsManagerProvider.get());
  }

  public static GameStatusHelperFactory create(Provider<SettingsManager> settingsManagerProvider) {
    return new GameStatusHelperFactory(settingsManagerProvider);
  }
}
