/*
 * Supplies CardDepositViewModel to Dagger from eight providers: a URI launcher, an amount
 * formatter, deposit utilities, login state, user settings, the player API, resources and a
 * logger. The constructor keeps the providers without resolving them. get resolves them and passes
 * nine arguments, because the launcher provider fills two parameter slots. Each get builds a new
 * view model, and QuickDepositViewModel receives one through its own CardDepositViewModel
 * provider.
 */
package se.dravotra.baseapplication.depositmoney.card;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.depositmoney.DepositMoneyUtil;
import se.dravotra.baseapplication.depositmoney.viewmodel.CardDepositViewModel;
import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.baseapplication.login.LoginUserSettingsManager;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.swagger.PlayerApi;
import se.dravotra.tools.format.AmountFormatter;
import se.dravotra.tools.logging.Logger;

public final class CardDepositViewModelFactory implements Factory<CardDepositViewModel> {
  /**
   * Queried twice in get, for the first and the sixth constructor arguments, so this provider's
   * get runs two times per view model.
   */
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;
  private final Provider<AmountFormatter> amountFormatterProvider;
  private final Provider<DepositMoneyUtil> depositMoneyUtilProvider;
  private final Provider<LoginState> loginStateProvider;
  private final Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider;
  private final Provider<PlayerApi> playerApiProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers only; nothing is resolved here, so creating the factory does not touch
   * the player API or the resources.
   */
  public CardDepositViewModelFactory(
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<AmountFormatter> amountFormatterProvider,
      Provider<DepositMoneyUtil> depositMoneyUtilProvider,
      Provider<LoginState> loginStateProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    this.externalUriLauncherProvider = externalUriLauncherProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.depositMoneyUtilProvider = depositMoneyUtilProvider;
    this.loginStateProvider = loginStateProvider;
    this.loginUserSettingsManagerProvider = loginUserSettingsManagerProvider;
    this.playerApiProvider = playerApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CardDepositViewModel get() {
    // Each argument's position must match CardDepositViewModel's constructor: launcher, formatter,
    // deposit util, login state, settings manager, launcher again, player API, resources, logger.
    // Every provider's get runs in that order, and an exception from any of them means no view
    // model is built.
    return new CardDepositViewModel(
        externalUriLauncherProvider.get(),
        amountFormatterProvider.get(),
        depositMoneyUtilProvider.get(),
        loginStateProvider.get(),
        loginUserSettingsManagerProvider.get(),
        // the one launcher serves both launcher parameters
        externalUriLauncherProvider.get(),
        playerApiProvider.get(),
        resourcesProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static mirror of the constructor, accepting the eight providers in the same order; the
   * launcher provider is used twice only in get.
   */
  public static CardDepositViewModelFactory create(
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<AmountFormatter> amountFormatterProvider,
      Provider<DepositMoneyUtil> depositMoneyUtilProvider,
      Provider<LoginState> loginStateProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    return new CardDepositViewModelFactory(
        externalUriLauncherProvider,
        amountFormatterProvider,
        depositMoneyUtilProvider,
        loginStateProvider,
        loginUserSettingsManagerProvider,
        playerApiProvider,
        resourcesProvider,
        loggerProvider);
  }
}
