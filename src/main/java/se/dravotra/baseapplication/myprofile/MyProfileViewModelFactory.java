/*
 * Builds MyProfileViewModel objects for Dagger from seventeen javax.inject providers. The
 * constructor and the static create method only store the providers, so no collaborator is
 * resolved when the factory itself is made. Each call to get then asks every provider for a value
 * at that moment and passes the results, in constructor order, to a new MyProfileViewModel.
 * Whether two calls share a collaborator is decided by that provider's own binding, not by this
 * class, while the view model returned is always a new object.
 */
package se.dravotra.baseapplication.myprofile;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.appconfig.AppConfigSource;
import se.dravotra.baseapplication.appconfig.AppConfigStore;
import se.dravotra.baseapplication.depositmoney.DepositMoneyUtil;
import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector;
import se.dravotra.baseapplication.depositmoney.swish.SwishTransactionManager;
import se.dravotra.baseapplication.depositmoney.swish.SwishUriLauncher;
import se.dravotra.baseapplication.depositmoney.viewmodel.CardDepositViewModel;
import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.baseapplication.login.LoginUserSettingsManager;
import se.dravotra.baseapplication.spelpaus.SpelpausManager;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.modelutils.DepositLimitsUtil;
import se.dravotra.swagger.PlayerApi;
import se.dravotra.tools.DeviceInfo;
import se.dravotra.tools.betslip.BetslipSession;
import se.dravotra.tools.logging.Logger;

/**
 * Factory extends javax.inject Provider, so this object can be handed wherever a
 * Provider<MyProfileViewModel> is expected, for example as an input to another factory.
 */
public final class MyProfileViewModelFactory implements Factory<MyProfileViewModel> {
  /**
   * The provider fields are final and set once in the constructor; they hold providers rather than
   * values so that every lookup is deferred until get.
   */
  private final Provider<AppConfigSource> appConfigSourceProvider;
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;
  private final Provider<SwishTransactionManager> swishTransactionManagerProvider;
  private final Provider<CardDepositViewModel> cardDepositViewModelProvider;
  private final Provider<SwishAppDetector> swishAppDetectorProvider;
  private final Provider<SwishUriLauncher> swishUriLauncherProvider;
  private final Provider<PlayerApi> playerApiProvider;
  private final Provider<LoginState> loginStateProvider;
  private final Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider;
  private final Provider<DepositLimitsUtil> depositLimitsUtilProvider;
  private final Provider<DepositMoneyUtil> depositMoneyUtilProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  /**
   * The double wildcard matches the star-projected BetslipSession parameter of the Kotlin
   * constructor, so any session type can be supplied.
   */
  private final Provider<BetslipSession<?, ?>> betslipSessionProvider;
  private final Provider<SpelpausManager> spelpausManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<AppConfigStore> appConfigStoreProvider;

  /**
   * No null checks are made here; a null provider is stored as is and only fails with a
   * NullPointerException once get dereferences it.
   */
  public MyProfileViewModelFactory(
      Provider<AppConfigSource> appConfigSourceProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<SwishTransactionManager> swishTransactionManagerProvider,
      Provider<CardDepositViewModel> cardDepositViewModelProvider,
      Provider<SwishAppDetector> swishAppDetectorProvider,
      Provider<SwishUriLauncher> swishUriLauncherProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<LoginState> loginStateProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<DepositLimitsUtil> depositLimitsUtilProvider,
      Provider<DepositMoneyUtil> depositMoneyUtilProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<BetslipSession<?, ?>> betslipSessionProvider,
      Provider<SpelpausManager> spelpausManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider,
      Provider<AppConfigStore> appConfigStoreProvider) {
    // Each field takes the parameter of the same name. Because every provider has a distinct type
    // argument, swapping two of these would not compile.
    this.appConfigSourceProvider = appConfigSourceProvider;
    this.externalUriLauncherProvider = externalUriLauncherProvider;
    this.swishTransactionManagerProvider = swishTransactionManagerProvider;
    this.cardDepositViewModelProvider = cardDepositViewModelProvider;
    this.swishAppDetectorProvider = swishAppDetectorProvider;
    this.swishUriLauncherProvider = swishUriLauncherProvider;
    this.playerApiProvider = playerApiProvider;
    this.loginStateProvider = loginStateProvider;
    this.loginUserSettingsManagerProvider = loginUserSettingsManagerProvider;
    this.depositLimitsUtilProvider = depositLimitsUtilProvider;
    this.depositMoneyUtilProvider = depositMoneyUtilProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.betslipSessionProvider = betslipSessionProvider;
    this.spelpausManagerProvider = spelpausManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order,
    // and one whose get has side effects runs before those after it. If any provider throws, no
    // view model is constructed and the exception reaches the caller.
    return new MyProfileViewModel(
        appConfigSourceProvider.get(),
        externalUriLauncherProvider.get(),
        swishTransactionManagerProvider.get(),
        cardDepositViewModelProvider.get(),
        swishAppDetectorProvider.get(),
        swishUriLauncherProvider.get(),
        playerApiProvider.get(),
        loginStateProvider.get(),
        loginUserSettingsManagerProvider.get(),
        depositLimitsUtilProvider.get(),
        depositMoneyUtilProvider.get(),
        deviceInfoProvider.get(),
        betslipSessionProvider.get(),
        spelpausManagerProvider.get(),
        resourcesProvider.get(),
        loggerProvider.get(),
        appConfigStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters in identical order; it only
   * forwards them, so both ways of building the factory give the same behaviour.
   */
  public static MyProfileViewModelFactory create(
      Provider<AppConfigSource> appConfigSourceProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<SwishTransactionManager> swishTransactionManagerProvider,
      Provider<CardDepositViewModel> cardDepositViewModelProvider,
      Provider<SwishAppDetector> swishAppDetectorProvider,
      Provider<SwishUriLauncher> swishUriLauncherProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<LoginState> loginStateProvider,
      Provider<LoginUserSettingsManager> loginUserSettingsManagerProvider,
      Provider<DepositLimitsUtil> depositLimitsUtilProvider,
      Provider<DepositMoneyUtil> depositMoneyUtilProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<BetslipSession<?, ?>> betslipSessionProvider,
      Provider<SpelpausManager> spelpausManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider,
      Provider<AppConfigStore> appConfigStoreProvider) {
    return new MyProfileViewModelFactory(
        appConfigSourceProvider,
        externalUriLauncherProvider,
        swishTransactionManagerProvider,
        cardDepositViewModelProvider,
        swishAppDetectorProvider,
        swishUriLauncherProvider,
        playerApiProvider,
        loginStateProvider,
        loginUserSettingsManagerProvider,
        depositLimitsUtilProvider,
        depositMoneyUtilProvider,
        deviceInfoProvider,
        betslipSessionProvider,
        spelpausManagerProvider,
        resourcesProvider,
        loggerProvider,
        appConfigStoreProvider);
  }
}
