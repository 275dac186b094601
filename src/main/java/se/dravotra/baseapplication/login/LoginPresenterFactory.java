/*
 * Builds LoginPresenter objects from ten providers that stay untouched until get runs. Each get
 * resolves every provider and returns a new presenter. The presenter overlaps with LoginController
 * on PlayerApi, LoginState, DeviceInfo, LoginUserSettingsManager and both analytics helpers, and
 * adds GooglePlayRedirector, BankIDDetector and BankIDStarter. Whether a presenter and a
 * controller see the same LoginState or PlayerApi depends entirely on the scoping of the providers
 * given to both factories.
 */
package se.dravotra.baseapplication.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.googleplay.GooglePlayRedirector;
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper;
import se.dravotra.baseapplication.helpers.AnalyticsUserPropertyHelper;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.swagger.PlayerApi;
import se.dravotra.tools.DeviceInfo;
import se.dravotra.tools.logging.Logger;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<Logger> loggerProvider;
  private final Provider<PlayerApi> playerApiProvider;
  private final Provider<LoginState> loginStateProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  /**
   * When built by GooglePlayRedirectorFactory, this provider in turn resolves a Logger and an
   * ExternalUriLauncher on each call.
   */
  private final Provider<GooglePlayRedirector> googlePlayRedirectorProvider;
  private final Provider<BankIDDetector> bankIDDetectorProvider;
  private final Provider<BankIDStarter> bankIDStarterProvider;
  private final Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider;
  private final Provider<AnalyticsUserPropertyHelper> analyticsUserPropertyHelperProvider;
  private final Provider<AnalyticsEventHelper> analyticsEventHelperProvider;

  /**
   * The logger comes first here but last in LoginControllerFactory, because each factory's order
   * must follow its own target's constructor.
   */
  public LoginPresenterFactory(
      Provider<Logger> loggerProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<LoginState> loginStateProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<GooglePlayRedirector> googlePlayRedirectorProvider,
      Provider<BankIDDetector> bankIDDetectorProvider,
      Provider<BankIDStarter> bankIDStarterProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<AnalyticsUserPropertyHelper> analyticsUserPropertyHelperProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.playerApiProvider = playerApiProvider;
    this.loginStateProvider = loginStateProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.googlePlayRedirectorProvider = googlePlayRedirectorProvider;
    this.bankIDDetectorProvider = bankIDDetectorProvider;
    this.bankIDStarterProvider = bankIDStarterProvider;
    this.loginUserSettingsManagerProvider = loginUserSettingsManagerProvider;
    this.analyticsUserPropertyHelperProvider = analyticsUserPropertyHelperProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    // All ten providers are called on every get and evaluated left to right. A provider that
    // throws therefore blocks presenter creation after the earlier ones have already run.
    return new LoginPresenter(
        loggerProvider.get(),
        playerApiProvider.get(),
        loginStateProvider.get(),
        deviceInfoProvider.get(),
        googlePlayRedirectorProvider.get(),
        bankIDDetectorProvider.get(),
        bankIDStarterProvider.get(),
        loginUserSettingsManagerProvider.get(),
        analyticsUserPropertyHelperProvider.get(),
        analyticsEventHelperProvider.get());
  }

  /**
   * Same as calling the constructor, and each call returns a separate factory holding the given
   * providers.
   */
  public static LoginPresenterFactory create(
      Provider<Logger> loggerProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<LoginState> loginStateProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<GooglePlayRedirector> googlePlayRedirectorProvider,
      Provider<BankIDDetector> bankIDDetectorProvider,
      Provider<BankIDStarter> bankIDStarterProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<AnalyticsUserPropertyHelper> analyticsUserPropertyHelperProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider) {
    return new LoginPresenterFactory(
        loggerProvider,
        playerApiProvider,
        loginStateProvider,
        deviceInfoProvider,
        googlePlayRedirectorProvider,
        bankIDDetectorProvider,
        bankIDStarterProvider,
        loginUserSettingsManagerProvider,
        analyticsUserPropertyHelperProvider,
        analyticsEventHelperProvider);
  }
}
