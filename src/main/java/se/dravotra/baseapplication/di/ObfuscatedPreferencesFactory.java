/*
 * Dagger factory whose get hands the current Context to the module's preferences method. That
 * method constructs a new preferences object from the Context and a null second argument.
 */
package se.dravotra.baseapplication.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.storage.ObfuscatedPreferences;

public final class ObfuscatedPreferencesFactory implements Factory<ObfuscatedPreferences> {
  private final BaseApplicationModule module;
  private final Provider<Context> contextProvider;

  public ObfuscatedPreferencesFactory(
      BaseApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObfuscatedPreferences get() {
    // Every call yields a separate instance; sharing one requires a scope applied outside this
    // class.
    return module.provideObfuscatedPreferences(contextProvider.get());
  }

  public static ObfuscatedPreferencesFactory create(
      BaseApplicationModule module,
      Provider<Context> contextProvider) {
    return new ObfuscatedPreferencesFactory(module, contextProvider);
  }
}
