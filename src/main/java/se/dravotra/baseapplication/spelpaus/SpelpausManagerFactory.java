/*
 * Builds a SpelpausManager on each get from five providers. Building one needs a LoginState, which
 * in turn needs a SpelpausHandler, and a SpelpausHandler of its own, so resolution runs from the
 * handler to the login state to the manager. Unless the SpelpausHandler binding is scoped, the
 * manager and its login state each end up with a separate handler.
 */
package se.dravotra.baseapplication.spelpaus;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.gui.utils.CafeBarHelper;
import se.dravotra.tools.logging.Logger;

public final class SpelpausManagerFactory implements Factory<SpelpausManager> {
  private final Provider<LoginState> loginStateProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<SpelpausHandler> spelpausHandlerProvider;
  private final Provider<CafeBarHelper> cafeBarHelperProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * Providers are only stored; no dependency is created until get.
   */
  public SpelpausManagerFactory(
      Provider<LoginState> loginStateProvider,
      Provider<Resources> resourcesProvider,
      Provider<SpelpausHandler> spelpausHandlerProvider,
      Provider<CafeBarHelper> cafeBarHelperProvider,
      Provider<Logger> loggerProvider) {
    this.loginStateProvider = loginStateProvider;
    this.resourcesProvider = resourcesProvider;
    this.spelpausHandlerProvider = spelpausHandlerProvider;
    this.cafeBarHelperProvider = cafeBarHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SpelpausManager get() {
    // Login state is resolved before the handler, so any handler that LoginState's own
    // construction builds is created first.
    return new SpelpausManager(
        loginStateProvider.get(),
        resourcesProvider.get(),
        spelpausHandlerProvider.get(),
        cafeBarHelperProvider.get(),
        loggerProvider.get());
  }

  /**
   * Forwards to the constructor with the same parameter order.
   */
  public static SpelpausManagerFactory create(
      Provider<LoginState> loginStateProvider,
      Provider<Resources> resourcesProvider,
      Provider<SpelpausHandler> spelpausHandlerProvider,
      Provider<CafeBarHelper> cafeBarHelperProvider,
      Provider<Logger> loggerProvider) {
    return new SpelpausManagerFactory(
        loginStateProvider,
        resourcesProvider,
        spelpausHandlerProvider,
        cafeBarHelperProvider,
        loggerProvider);
  }
}
