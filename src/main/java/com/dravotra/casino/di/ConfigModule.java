package com.dravotra.casino.di;

import dagger.internal.Factory;

import se.dravotra.baseapplication.appconfig.AppConfigStore;

public final class ConfigModule implements Factory<AppConfigStore> {
  private final AppModule module;

  public ConfigModule(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfigStore get() {
    return provideAppConfigStore(module);
  }

  public static ConfigModule create(AppModule module) {
    return new ConfigModule(module);
  }

  public static AppConfigStore provideAppConfigStore(AppModule module) {
    return module.provideAppConfigStore();
  }
}
