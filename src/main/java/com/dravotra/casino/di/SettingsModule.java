package com.dravotra.casino.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.appconfig.AppConfigSource;
import se.dravotra.baseapplication.appconfig.CasinoAppConfigProvider;

public final class SettingsModule implements Factory<AppConfigSource> {
  private final AppModule module;
  private final Provider<CasinoAppConfigProvider> casinoAppConfigProviderProvider;

  public SettingsModule(
      AppModule module,
      Provider<CasinoAppConfigProvider> casinoAppConfigProviderProvider) {
    this.module = module;
    this.casinoAppConfigProviderProvider = casinoAppConfigProviderProvider;
  }

  @Override
  public AppConfigSource get() {
    return module.provideAppConfigSource(casinoAppConfigProviderProvider.get());
  }

  public static SettingsModule create(
      AppModule module,
      Provider<CasinoAppConfigProvider> casinoAppConfigProviderProvider) {
    return new SettingsModule(module, casinoAppConfigProviderProvider);
  }
}
