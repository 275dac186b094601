/*
 * Yields Gson from LunaNetworkModule.provideGson, which makes a new Gson with default settings on
 * every get().
 */
package se.dravotra.logger.luna.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class LunaGsonFactory implements Factory<Gson> {
  private final LunaNetworkModule module;

  public LunaGsonFactory(LunaNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return module.provideGson();
  }

  public static LunaGsonFactory create(LunaNetworkModule module) {
    return new LunaGsonFactory(module);
  }
}
