/*
 * Builds QuickDepositViewModel for Dagger from eight providers: login state, deposit method
 * resolver, Swish transaction manager, Swish URI launcher, card deposit view model, resources, a
 * general URI launcher and a logger. Only providers are stored at construction. get resolves each
 * one once, in constructor order, and returns a new view model. create is a static alias for the
 * constructor.
 */
package se.dravotra.baseapplication.depositmoney.quickdeposit;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.depositmoney.DepositMoneyMethodResolver;
import se.dravotra.baseapplication.depositmoney.swish.SwishTransactionManager;
import se.dravotra.baseapplication.depositmoney.swish.SwishUriLauncher;
import se.dravotra.baseapplication.depositmoney.viewmodel.CardDepositViewModel;
import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.tools.logging.Logger;

public final class QuickDepositViewModelFactory implements Factory<QuickDepositViewModel> {
  private final Provider<LoginState> loginStateProvider;
  private final Provider<DepositMoneyMethodResolver> depositMoneyMethodResolverProvider;
  private final Provider<SwishTransactionManager> swishTransactionManagerProvider;
  private final Provider<SwishUriLauncher> swishUriLauncherProvider;
  /**
   * Yields a complete CardDepositViewModel, so the quick deposit view model receives a ready-made
   * card deposit view model through its constructor.
   */
  private final Provider<CardDepositViewModel> cardDepositViewModelProvider;
  private final Provider<Resources> resourcesProvider;
  /**
   * Kept apart from swishUriLauncherProvider; both are passed, and the plain launcher goes second
   * to last.
   */
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * Keeps all eight providers unresolved; no dependency is created until get.
   */
  public QuickDepositViewModelFactory(
      Provider<LoginState> loginStateProvider,
      Provider<DepositMoneyMethodResolver> depositMoneyMethodResolverProvider,
      Provider<SwishTransactionManager> swishTransactionManagerProvider,
      Provider<SwishUriLauncher> swishUriLauncherProvider,
      Provider<CardDepositViewModel> cardDepositViewModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<Logger> loggerProvider) {
    this.loginStateProvider = loginStateProvider;
    this.depositMoneyMethodResolverProvider = depositMoneyMethodResolverProvider;
    this.swishTransactionManagerProvider = swishTransactionManagerProvider;
    this.swishUriLauncherProvider = swishUriLauncherProvider;
    this.cardDepositViewModelProvider = cardDepositViewModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.externalUriLauncherProvider = externalUriLauncherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuickDepositViewModel get() {
    // Argument order mirrors QuickDepositViewModel's constructor: login state, resolver,
    // transaction manager, Swish launcher, card view model, resources, external launcher, logger.
    // Every provider is asked exactly once per call, and an exception from any of them propagates
    // before the view model exists.
    return new QuickDepositViewModel(
        loginStateProvider.get(),
        depositMoneyMethodResolverProvider.get(),
        swishTransactionManagerProvider.get(),
        swishUriLauncherProvider.get(),
        cardDepositViewModelProvider.get(),
        resourcesProvider.get(),
        externalUriLauncherProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it forwards the eight providers in order without
   * resolving them.
   */
  public static QuickDepositViewModelFactory create(
      Provider<LoginState> loginStateProvider,
      Provider<DepositMoneyMethodResolver> depositMoneyMethodResolverProvider,
      Provider<SwishTransactionManager> swishTransactionManagerProvider,
      Provider<SwishUriLauncher> swishUriLauncherProvider,
      Provider<CardDepositViewModel> cardDepositViewModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<Logger> loggerProvider) {
    return new QuickDepositViewModelFactory(
        loginStateProvider,
        depositMoneyMethodResolverProvider,
        swishTransactionManagerProvider,
        swishUriLauncherProvider,
        cardDepositViewModelProvider,
        resourcesProvider,
        externalUriLauncherProvider,
        loggerProvider);
  }
}
