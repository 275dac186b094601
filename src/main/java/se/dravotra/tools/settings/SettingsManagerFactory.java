/*
 * Produces a fresh SettingsManager per get() call, resolving Logger, Gson and SharedPreferences
 * from their providers each time. Because each manager reads and writes the preferences it is
 * given, separate instances see each other's values when the provider returns the same
 * preferences.
 */
package se.dravotra.tools.settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;

public final class SettingsManagerFactory implements Factory<SettingsManager> {
  private final Provider<Logger> loggerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public SettingsManagerFactory(
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsManager get() {
    // Argument order matches SettingsManager's constructor: logger, gson, preferences. All three
    // types differ, so a swap would not compile.
    return new SettingsManager(loggerProvider.get(), gsonProvider.get(), preferencesProvider.get());
  }

  public static SettingsManagerFactory create(
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SettingsManagerFactory(loggerProvider, gsonProvider, preferencesProvider);
  }
}
