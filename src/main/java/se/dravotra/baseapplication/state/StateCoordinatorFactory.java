/*
 * Creates a StateCoordinator on each get from four providers. It reaches LoginState only through
 * its provider, so the coordinator works on the same login data as other classes only if that
 * binding gives out one shared instance; otherwise each coordinator receives a fresh, empty
 * LoginState.
 */
package se.dravotra.baseapplication.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.login.LoginUserSettingsManager;
import se.dravotra.tools.format.FormatProvider;
import se.dravotra.tools.logging.Logger;

public final class StateCoordinatorFactory implements Factory<StateCoordinator> {
  private final Provider<LoginState> loginStateProvider;
  private final Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<FormatProvider> formatProviderProvider;

  /**
   * Stores the providers unchecked; resolution and any failure happen in get.
   */
  public StateCoordinatorFactory(
      Provider<LoginState> loginStateProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<FormatProvider> formatProviderProvider) {
    this.loginStateProvider = loginStateProvider;
    this.loginUserSettingsManagerProvider = loginUserSettingsManagerProvider;
    this.loggerProvider = loggerProvider;
    this.formatProviderProvider = formatProviderProvider;
  }

  @Override
  public StateCoordinator get() {
    // Arguments follow the Kotlin constructor: login state, user settings manager, logger, format
    // provider. All types differ, so a swap fails to compile.
    return new StateCoordinator(
        loginStateProvider.get(),
        loginUserSettingsManagerProvider.get(),
        loggerProvider.get(),
        formatProviderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static StateCoordinatorFactory create(
      Provider<LoginState> loginStateProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<FormatProvider> formatProviderProvider) {
    return new StateCoordinatorFactory(
        loginStateProvider,
        loginUserSettingsManagerProvider,
        loggerProvider,
        formatProviderProvider);
  }
}
