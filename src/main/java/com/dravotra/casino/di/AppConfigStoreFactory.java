/*
 * Supplies an AppConfigStore through AppModule, which builds a new one on every call.
 */
package com.dravotra.casino.di;

import dagger.internal.Factory;

import se.dravotra.baseapplication.appconfig.AppConfigStore;

public final class AppConfigStoreFactory implements Factory<AppConfigStore> {
  private final AppModule module;

  public AppConfigStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfigStore get() {
    return provideAppConfigStore(module);
  }

  public static AppConfigStoreFactory create(AppModule module) {
    return new AppConfigStoreFactory(module);
  }

  /**
   * Static, so a store can be had from a module without making a factory first.
   */
  public static AppConfigStore provideAppConfigStore(AppModule module) {
    return module.provideAppConfigStore();
  }
}
