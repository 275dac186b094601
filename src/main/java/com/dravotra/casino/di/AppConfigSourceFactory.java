/*
 * Supplies AppConfigSource by passing the CasinoAppConfigProvider it gets to AppModule, which
 * returns that same object typed as the source.
 */
package com.dravotra.casino.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.appconfig.AppConfigSource;
import se.dravotra.baseapplication.appconfig.CasinoAppConfigProvider;

public final class AppConfigSourceFactory implements Factory<AppConfigSource> {
  private final AppModule module;
  private final Provider<CasinoAppConfigProvider> casinoAppConfigProviderProvider;

  public AppConfigSourceFactory(
      AppModule module,
      Provider<CasinoAppConfigProvider> casinoAppConfigProviderProvider) {
    this.module = module;
    this.casinoAppConfigProviderProvider = casinoAppConfigProviderProvider;
  }

  /**
   * Asks the provider anew on every call; whether that yields a fresh CasinoAppConfigProvider
   * depends on how the provider is bound.
   */
  @Override
  public AppConfigSource get() {
    return module.provideAppConfigSource(casinoAppConfigProviderProvider.get());
  }

  /**
   * Same as the constructor, for callers that wire factories through a static call.
   */
  public static AppConfigSourceFactory create(
      AppModule module,
      Provider<CasinoAppConfigProvider> casinoAppConfigProviderProvider) {
    return new AppConfigSourceFactory(module, casinoAppConfigProviderProvider);
  }
}
