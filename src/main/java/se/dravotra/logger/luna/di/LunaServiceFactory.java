/*
 * Turns a Retrofit from its provider into a LunaService through LunaNetworkModule. Retrofit.create
 * returns a proxy that maps each send call to an HTTP request under the base URL. A new proxy is
 * made on every get().
 */
package se.dravotra.logger.luna.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.dravotra.logger.luna.LunaService;

public final class LunaServiceFactory implements Factory<LunaService> {
  private final LunaNetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public LunaServiceFactory(LunaNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LunaService get() {
    return module.provideLunaService(retrofitProvider.get());
  }

  public static LunaServiceFactory create(
      LunaNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LunaServiceFactory(module, retrofitProvider);
  }
}
