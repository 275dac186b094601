/*
 * Supplies PreferencesStore for Dagger by resolving a Context and a preferences dependency and
 * passing both to BaseApplicationModule.providePreferencesStore. The preferences dependency comes
 * from its own provider, so it is built separately from this factory.
 */
package se.dravotra.baseapplication.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.storage.ObfuscatedPreferences;
import se.dravotra.tools.storage.PreferencesStore;

public final class PreferencesStoreFactory implements Factory<PreferencesStore> {
  private final BaseApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ObfuscatedPreferences> obfuscatedPreferencesProvider;

  public PreferencesStoreFactory(
      BaseApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ObfuscatedPreferences> obfuscatedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.obfuscatedPreferencesProvider = obfuscatedPreferencesProvider;
  }

  @Override
  public PreferencesStore get() {
    // The Context is resolved before the preferences dependency. If either provider throws, the
    // module method is never reached and no store is created.
    return module.providePreferencesStore(
        contextProvider.get(),
        obfuscatedPreferencesProvider.get());
  }

  public static PreferencesStoreFactory create(
      BaseApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ObfuscatedPreferences> obfuscatedPreferencesProvider) {
    return new PreferencesStoreFactory(module, contextProvider, obfuscatedPreferencesProvider);
  }
}
