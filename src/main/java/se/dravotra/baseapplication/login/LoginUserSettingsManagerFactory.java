/*
 * Creates a new LoginUserSettingsManager on each get call from a PlayerApi, a LoginState, a Logger
 * and a KYC resolved at that moment. When the KYC provider is a KYCFactory, resolving it also
 * obtains an ApiMarker, a KycUtil and a Logger, so one get can build that whole chain.
 */
package se.dravotra.baseapplication.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.kyc.KYC;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.swagger.PlayerApi;
import se.dravotra.tools.logging.Logger;
import se.dravotra.tools.settings.SettingsManager;

public final class LoginUserSettingsManagerFactory implements Factory<LoginUserSettingsManager> {
  private final Provider<PlayerApi> playerApiProvider;
  private final Provider<LoginState> loginStateProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<KYC> kycProvider;

  public LoginUserSettingsManagerFactory(
      Provider<PlayerApi> playerApiProvider,
      Provider<LoginState> loginStateProvider,
      Provider<Logger> loggerProvider,
      Provider<KYC> kycProvider) {
    this.playerApiProvider = playerApiProvider;
    this.loginStateProvider = loginStateProvider;
    this.loggerProvider = loggerProvider;
    this.kycProvider = kycProvider;
  }

  @Override
  public LoginUserSettingsManager get() {
    // Argument order follows LoginUserSettingsManager's constructor, with the logger third.
    // Providers run left to right, and one that throws stops construction.
    return new LoginUserSettingsManager(
        playerApiProvider.get(),
        loginStateProvider.get(),
        loggerProvider.get(),
        kycProvider.get());
  }

  public static LoginUserSettingsManagerFactory create(
      Provider<PlayerApi> playerApiProvider,
      Provider<LoginState> loginStateProvider,
      Provider<Logger> loggerProvider,
      Provider<KYC> kycProvider) {
    return new LoginUserSettingsManagerFactory(
        playerApiProvider,
        loginStateProvider,
        loggerProvider,
        kycProvider);
  }
}
