/*
 * Supplies SwishTransactionManager for Dagger from six providers: Logger, PlayerApi,
 * DepositMoneyUtil, LoginUserSettingsManager, Resources and AnalyticsEventHelper. The constructor
 * just stores them. get resolves each one and constructs a new manager, and create wraps the
 * constructor. The logger comes first here, matching SwishTransactionManager's parameter order,
 * where the other factories put it last.
 */
package se.dravotra.baseapplication.depositmoney.swish;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.depositmoney.DepositMoneyUtil;
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper;
import se.dravotra.baseapplication.login.LoginUserSettingsManager;
import se.dravotra.swagger.PlayerApi;
import se.dravotra.tools.logging.Logger;

public final class SwishTransactionManagerFactory implements Factory<SwishTransactionManager> {
  private final Provider<Logger> loggerProvider;
  private final Provider<PlayerApi> playerApiProvider;
  private final Provider<DepositMoneyUtil> depositMoneyUtilProvider;
  private final Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<AnalyticsEventHelper> analyticsEventHelperProvider;

  /**
   * Assignment only; the providers stay unresolved until get is called.
   */
  public SwishTransactionManagerFactory(
      Provider<Logger> loggerProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<DepositMoneyUtil> depositMoneyUtilProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.playerApiProvider = playerApiProvider;
    this.depositMoneyUtilProvider = depositMoneyUtilProvider;
    this.loginUserSettingsManagerProvider = loginUserSettingsManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
  }

  @Override
  public SwishTransactionManager get() {
    // Argument positions follow SwishTransactionManager's primary constructor, which starts with
    // the logger. Each provider's get runs once per call, left to right, and an exception from any
    // one aborts construction.
    return new SwishTransactionManager(
        loggerProvider.get(),
        playerApiProvider.get(),
        depositMoneyUtilProvider.get(),
        loginUserSettingsManagerProvider.get(),
        resourcesProvider.get(),
        analyticsEventHelperProvider.get());
  }

  /**
   * Static alias of the constructor, taking the six providers in the same order with the logger
   * first.
   */
  public static SwishTransactionManagerFactory create(
      Provider<Logger> loggerProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<DepositMoneyUtil> depositMoneyUtilProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider) {
    return new SwishTransactionManagerFactory(
        loggerProvider,
        playerApiProvider,
        depositMoneyUtilProvider,
        loginUserSettingsManagerProvider,
        resourcesProvider,
        analyticsEventHelperProvider);
  }
}
