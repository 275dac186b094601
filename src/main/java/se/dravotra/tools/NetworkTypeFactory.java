/*
 * Returns a new NetworkType per get() call, built from the Context its provider yields then.
 * create() only forwards to the constructor and adds no caching.
 */
package se.dravotra.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkTypeFactory implements Factory<NetworkType> {
  private final Provider<Context> contextProvider;

  public NetworkTypeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkType get() {
    return new NetworkType(contextProvider.get());
  }

  public static NetworkTypeFactory create(Provider<Context> contextProvider) {
    return new NetworkTypeFactory(contextProvider);
  }
}
