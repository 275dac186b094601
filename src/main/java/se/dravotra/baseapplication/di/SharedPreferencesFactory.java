/*
 * Supplies SharedPreferences on each get call by taking a Context from contextProvider and passing
 * it to the module's provideSharedPreferences. The module decides which preferences are returned.
 */
package se.dravotra.baseapplication.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final BaseApplicationModule module;
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(BaseApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is requested again on every call, so any sharing comes from the provider and
    // module given.
    return module.provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesFactory create(
      BaseApplicationModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }
}
