/*
 * Creates a StateHolder on every get from five providers. Like the other state classes, it takes
 * LoginState through a provider, so it sees the same login data as other holders only when that
 * binding is shared. LoginState itself starts with an empty DepositReply and null fields, so a
 * fresh instance carries no earlier data.
 */
package se.dravotra.baseapplication.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.login.LoginController;
import se.dravotra.swagger.ResponseMarker;
import se.dravotra.tools.format.FormatProvider;
import se.dravotra.tools.logging.Logger;

public final class StateHolderFactory implements Factory<StateHolder> {
  private final Provider<LoginState> loginStateProvider;
  private final Provider<ResponseMarker> responseMarkerProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<LoginController> loginControllerProvider;
  private final Provider<FormatProvider> formatProviderProvider;

  /**
   * Nothing is checked or resolved here; a null provider only fails when get calls it.
   */
  public StateHolderFactory(
      Provider<LoginState> loginStateProvider,
      Provider<ResponseMarker> responseMarkerProvider,
      Provider<Logger> loggerProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<FormatProvider> formatProviderProvider) {
    this.loginStateProvider = loginStateProvider;
    this.responseMarkerProvider = responseMarkerProvider;
    this.loggerProvider = loggerProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.formatProviderProvider = formatProviderProvider;
  }

  @Override
  public StateHolder get() {
    // Providers are asked in constructor order: login state, response marker, logger, login
    // controller, format provider. An exception from any of them propagates and no holder is
    // built.
    return new StateHolder(
        loginStateProvider.get(),
        responseMarkerProvider.get(),
        loggerProvider.get(),
        loginControllerProvider.get(),
        formatProviderProvider.get());
  }

  /**
   * Forwards its arguments to the constructor unchanged.
   */
  public static StateHolderFactory create(
      Provider<LoginState> loginStateProvider,
      Provider<ResponseMarker> responseMarkerProvider,
      Provider<Logger> loggerProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<FormatProvider> formatProviderProvider) {
    return new StateHolderFactory(
        loginStateProvider,
        responseMarkerProvider,
        loggerProvider,
        loginControllerProvider,
        formatProviderProvider);
  }
}
