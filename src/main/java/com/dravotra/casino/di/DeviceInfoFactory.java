/*
 * Supplies DeviceInfo by fetching a Context and letting AppModule compute the density and rounded
 * screen diagonal from its display metrics.
 */
package com.dravotra.casino.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.DeviceInfo;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public DeviceInfoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Recomputed from the current display metrics on every call; nothing is cached.
   */
  @Override
  public DeviceInfo get() {
    return module.provideDeviceInfo(contextProvider.get());
  }

  public static DeviceInfoFactory create(AppModule module, Provider<Context> contextProvider) {
    return new DeviceInfoFactory(module, contextProvider);
  }
}
