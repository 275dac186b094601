/*
 * Builds EventEmitter objects for Dagger from a provider of EventSubject and a provider of Logger.
 * Each get() makes a new emitter. The Logger is fetched at once. The EventSubject provider is
 * wrapped, so it is not called until the emitter first asks for its subject.
 */
package se.dravotra.events;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;

public final class EventEmitterFactory implements Factory<EventEmitter> {
  private final Provider<EventSubject> eventSubjectProvider;
  private final Provider<Logger> loggerProvider;

  public EventEmitterFactory(
      Provider<EventSubject> eventSubjectProvider,
      Provider<Logger> loggerProvider) {
    this.eventSubjectProvider = eventSubjectProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventEmitter get() {
    // DoubleCheck.lazy calls the provider at most once, on the first get of the Lazy, and caches
    // the result, so each emitter keeps one subject however often it reads it.
    return new EventEmitter(DoubleCheck.lazy(eventSubjectProvider), loggerProvider.get());
  }

  public static EventEmitterFactory create(
      Provider<EventSubject> eventSubjectProvider,
      Provider<Logger> loggerProvider) {
    return new EventEmitterFactory(eventSubjectProvider, loggerProvider);
  }
}
