/*
 * Supplies Resources by fetching a Context and returning its resources through AppModule.
 */
package com.dravotra.casino.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ResourcesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  /**
   * Static, so the resources can be had from a module and Context without a factory; get delegates
   * here with the Context it just fetched.
   */
  public static Resources provideResources(AppModule module, Context context) {
    return module.provideResources(context);
  }
}
