/*
 * Builds SwitchDepositMethodViewModel objects from five providers, each of which is resolved only
 * when get is called. Every call returns a new view model; reuse across calls, such as across
 * configuration changes, has to come from whatever caches the result, since this class keeps no
 * instance.
 */
package se.dravotra.baseapplication.myprofile.switchdepositmethod;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.appconfig.AppConfigSource;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.tools.logging.Logger;
import se.dravotra.tools.settings.SettingsManager;

/**
 * Holds providers, never values, so a factory can exist long before its collaborators can be
 * built.
 */
public final class SwitchDepositMethodViewModelFactory implements Factory<SwitchDepositMethodViewModel> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<LoginState> loginStateProvider;
  private final Provider<SettingsManager> settingsManagerProvider;
  private final Provider<AppConfigSource> appConfigSourceProvider;
  private final Provider<Logger> loggerProvider;

  public SwitchDepositMethodViewModelFactory(
      Provider<Resources> resourcesProvider,
      Provider<LoginState> loginStateProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigSource> appConfigSourceProvider,
      Provider<Logger> loggerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loginStateProvider = loginStateProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigSourceProvider = appConfigSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SwitchDepositMethodViewModel get() {
    // Arguments follow the Kotlin constructor order: resources, login state, settings manager, app
    // config source, logger. All five types differ, so a reordering in the view model's
    // constructor shows up here as a compile error rather than a silent mix-up.
    return new SwitchDepositMethodViewModel(
        resourcesProvider.get(),
        loginStateProvider.get(),
        settingsManagerProvider.get(),
        appConfigSourceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Same as calling the constructor, kept as a static entry point with the same parameter order.
   */
  public static SwitchDepositMethodViewModelFactory create(
      Provider<Resources> resourcesProvider,
      Provider<LoginState> loginStateProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigSource> appConfigSourceProvider,
      Provider<Logger> loggerProvider) {
    return new SwitchDepositMethodViewModelFactory(
        resourcesProvider,
        loginStateProvider,
        settingsManagerProvider,
        appConfigSourceProvider,
        loggerProvider);
  }
}
