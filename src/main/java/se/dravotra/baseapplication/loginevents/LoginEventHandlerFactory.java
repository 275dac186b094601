/*
 * Creates a new LoginEventHandler on each get call from a SessionProvider, an EventEmitter and a
 * Logger resolved at that moment. The providers are only stored at construction, so the factory
 * can exist before the session or event objects do, but they must be obtainable by the time get
 * runs.
 */
package se.dravotra.baseapplication.loginevents;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.events.EventEmitter;
import se.dravotra.session.SessionProvider;
import se.dravotra.tools.logging.Logger;

public final class LoginEventHandlerFactory implements Factory<LoginEventHandler> {
  private final Provider<SessionProvider> sessionProviderProvider;
  private final Provider<EventEmitter> eventEmitterProvider;
  private final Provider<Logger> loggerProvider;

  public LoginEventHandlerFactory(
      Provider<SessionProvider> sessionProviderProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<Logger> loggerProvider) {
    this.sessionProviderProvider = sessionProviderProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginEventHandler get() {
    // Resolution runs left to right. Handlers share an EventEmitter or SessionProvider only when
    // those providers are scoped.
    return new LoginEventHandler(
        sessionProviderProvider.get(),
        eventEmitterProvider.get(),
        loggerProvider.get());
  }

  public static LoginEventHandlerFactory create(
      Provider<SessionProvider> sessionProviderProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<Logger> loggerProvider) {
    return new LoginEventHandlerFactory(
        sessionProviderProvider,
        eventEmitterProvider,
        loggerProvider);
  }
}
