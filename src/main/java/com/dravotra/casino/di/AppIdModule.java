package com.dravotra.casino.di;

import dagger.internal.Factory;

public final class AppIdModule implements Factory<String> {
  private final AppModule module;

  public AppIdModule(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppId(module);
  }

  public static AppIdModule create(AppModule module) {
    return new AppIdModule(module);
  }

  public static String provideAppId(AppModule module) {
    return module.provideAppId();
  }
}
