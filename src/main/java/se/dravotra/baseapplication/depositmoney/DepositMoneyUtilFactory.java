/*
 * Produces DepositMoneyUtil for Dagger out of LoginState, SettingsManager, AmountFormatter and
 * ExternalUriLauncher providers. Construction only stores those providers. get pulls one value
 * from each and builds a new DepositMoneyUtil per call. The resolver, card view model and Swish
 * transaction manager factories also take a DepositMoneyUtil, each through its own provider.
 */
package se.dravotra.baseapplication.depositmoney;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.tools.format.AmountFormatter;
import se.dravotra.tools.settings.SettingsManager;

public final class DepositMoneyUtilFactory implements Factory<DepositMoneyUtil> {
  private final Provider<LoginState> loginStateProvider;
  private final Provider<SettingsManager> settingsManagerProvider;
  private final Provider<AmountFormatter> amountFormatterProvider;
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;

  public DepositMoneyUtilFactory(
      Provider<LoginState> loginStateProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AmountFormatter> amountFormatterProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider) {
    this.loginStateProvider = loginStateProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.externalUriLauncherProvider = externalUriLauncherProvider;
  }

  @Override
  public DepositMoneyUtil get() {
    // Values are fetched in constructor order on each call; if any provider throws, the exception
    // propagates and no DepositMoneyUtil is created.
    return new DepositMoneyUtil(
        loginStateProvider.get(),
        settingsManagerProvider.get(),
        amountFormatterProvider.get(),
        externalUriLauncherProvider.get());
  }

  /**
   * Static equivalent of the constructor; the four providers are forwarded unchanged.
   */
  public static DepositMoneyUtilFactory create(
      Provider<LoginState> loginStateProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AmountFormatter> amountFormatterProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider) {
    return new DepositMoneyUtilFactory(
        loginStateProvider,
        settingsManagerProvider,
        amountFormatterProvider,
        externalUriLauncherProvider);
  }
}
