/*
 * The constructor and create only store eight providers. Each get call resolves all eight and
 * passes them in the controller's constructor order. Nothing is cached, so every call returns a
 * new controller, and any sharing of PlayerApi, LoginState or the helpers comes only from how
 * those providers are scoped. Where the providers are the factories for LoginEventHandler,
 * LoginUserSettingsManager or the analytics helpers, one get call can build a whole tree of new
 * objects.
 */
package se.dravotra.baseapplication.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.helpers.AnalyticsEventHelper;
import se.dravotra.baseapplication.helpers.AnalyticsUserPropertyHelper;
import se.dravotra.baseapplication.loginevents.LoginEventHandler;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.swagger.PlayerApi;
import se.dravotra.tools.DeviceInfo;
import se.dravotra.tools.logging.Logger;

public final class LoginControllerFactory implements Factory<LoginController> {
  private final Provider<PlayerApi> playerApiProvider;
  private final Provider<LoginState> loginStateProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<LoginEventHandler> loginEventHandlerProvider;
  private final Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider;
  private final Provider<AnalyticsUserPropertyHelper> analyticsUserPropertyHelperProvider;
  private final Provider<AnalyticsEventHelper> analyticsEventHelperProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * The parameter types are all distinct, so a reordered argument list at a call site fails to
   * compile rather than silently swapping dependencies.
   */
  public LoginControllerFactory(
      Provider<PlayerApi> playerApiProvider,
      Provider<LoginState> loginStateProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<AnalyticsUserPropertyHelper> analyticsUserPropertyHelperProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider,
      Provider<Logger> loggerProvider) {
    this.playerApiProvider = playerApiProvider;
    this.loginStateProvider = loginStateProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.loginEventHandlerProvider = loginEventHandlerProvider;
    this.loginUserSettingsManagerProvider = loginUserSettingsManagerProvider;
    this.analyticsUserPropertyHelperProvider = analyticsUserPropertyHelperProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginController get() {
    // Providers run in this order, and if one throws, the later ones are not called and no
    // controller is returned. The order follows LoginController's constructor, which differs from
    // LoginPresenterFactory's, where the logger comes first.
    return new LoginController(
        playerApiProvider.get(),
        loginStateProvider.get(),
        deviceInfoProvider.get(),
        loginEventHandlerProvider.get(),
        loginUserSettingsManagerProvider.get(),
        analyticsUserPropertyHelperProvider.get(),
        analyticsEventHelperProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry equivalent to the constructor that returns a new factory on each call.
   */
  public static LoginControllerFactory create(
      Provider<PlayerApi> playerApiProvider,
      Provider<LoginState> loginStateProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<AnalyticsUserPropertyHelper> analyticsUserPropertyHelperProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider,
      Provider<Logger> loggerProvider) {
    return new LoginControllerFactory(
        playerApiProvider,
        loginStateProvider,
        deviceInfoProvider,
        loginEventHandlerProvider,
        loginUserSettingsManagerProvider,
        analyticsUserPropertyHelperProvider,
        analyticsEventHelperProvider,
        loggerProvider);
  }
}
