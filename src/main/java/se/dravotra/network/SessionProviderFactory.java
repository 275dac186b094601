/*
 * Supplies SessionProvider instances for dependency injection by asking the ApiModule for one,
 * passing a Logger fetched from its provider at each get() call. Nothing is cached here, so every
 * get() repeats the module call.
 */
package se.dravotra.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.session.SessionProvider;
import se.dravotra.tools.logging.Logger;

public final class SessionProviderFactory implements Factory<SessionProvider> {
  private final ApiModule module;
  private final Provider<Logger> loggerProvider;

  public SessionProviderFactory(ApiModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SessionProvider get() {
    return module.provideSessionProvider(loggerProvider.get());
  }

  public static SessionProviderFactory create(ApiModule module, Provider<Logger> loggerProvider) {
    return new SessionProviderFactory(module, loggerProvider);
  }
}
