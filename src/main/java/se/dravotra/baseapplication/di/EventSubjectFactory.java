/*
 * Dagger factory for EventSubject. It forwards a resolved StateHolder to
 * BaseApplicationModule.provideEventSubject, which creates a new EventSubject on each call.
 */
package se.dravotra.baseapplication.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.state.StateHolder;
import se.dravotra.events.EventSubject;

public final class EventSubjectFactory implements Factory<EventSubject> {
  private final BaseApplicationModule module;
  private final Provider<StateHolder> stateHolderProvider;

  public EventSubjectFactory(
      BaseApplicationModule module,
      Provider<StateHolder> stateHolderProvider) {
    this.module = module;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public EventSubject get() {
    // The StateHolder provider is still queried before the module is called, so its get runs every
    // time an EventSubject is made.
    return module.provideEventSubject(stateHolderProvider.get());
  }

  public static EventSubjectFactory create(
      BaseApplicationModule module,
      Provider<StateHolder> stateHolderProvider) {
    return new EventSubjectFactory(module, stateHolderProvider);
  }
}
