/*
 * Produces a new TimeLimitsManager from five providers whenever get is called. Construction of the
 * factory only stores the providers, so resources, login state, the player API, the event emitter
 * and the logger are all fetched lazily per request.
 */
package se.dravotra.baseapplication.spelansvar.timelimits;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.events.EventEmitter;
import se.dravotra.swagger.PlayerApi;
import se.dravotra.tools.logging.Logger;

public final class TimeLimitsManagerFactory implements Factory<TimeLimitsManager> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<LoginState> loginStateProvider;
  private final Provider<PlayerApi> playerApiProvider;
  private final Provider<EventEmitter> eventEmitterProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * Nothing is validated here; a null provider fails later, when get calls it.
   */
  public TimeLimitsManagerFactory(
      Provider<Resources> resourcesProvider,
      Provider<LoginState> loginStateProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<Logger> loggerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loginStateProvider = loginStateProvider;
    this.playerApiProvider = playerApiProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TimeLimitsManager get() {
    // Providers are queried left to right in constructor order; if one throws, the ones after it
    // are not called and no manager is returned.
    return new TimeLimitsManager(
        resourcesProvider.get(),
        loginStateProvider.get(),
        playerApiProvider.get(),
        eventEmitterProvider.get(),
        loggerProvider.get());
  }

  /**
   * Equivalent to the constructor with the same parameter order.
   */
  public static TimeLimitsManagerFactory create(
      Provider<Resources> resourcesProvider,
      Provider<LoginState> loginStateProvider,
      Provider<PlayerApi> playerApiProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<Logger> loggerProvider) {
    return new TimeLimitsManagerFactory(
        resourcesProvider,
        loginStateProvider,
        playerApiProvider,
        eventEmitterProvider,
        loggerProvider);
  }
}
