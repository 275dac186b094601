/*
 * Supplies the app id string from AppModule, which always returns the same literal, so every get
 * yields an equal value.
 */
package com.dravotra.casino.di;

import dagger.internal.Factory;

public final class AppIdFactory implements Factory<String> {
  private final AppModule module;

  public AppIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppId(module);
  }

  public static AppIdFactory create(AppModule module) {
    return new AppIdFactory(module);
  }

  public static String provideAppId(AppModule module) {
    return module.provideAppId();
  }
}
