/*
 * Produces an OkHttpClient from LunaNetworkModule, using a logging interceptor taken from its
 * provider. Each get() builds a new client with that interceptor added as an application
 * interceptor, so it sees each call the client makes.
 */
package se.dravotra.logger.luna.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LunaOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LunaNetworkModule module;
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public LunaOkHttpClientFactory(
      LunaNetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return module.provideOkHttpClient(interceptorProvider.get());
  }

  public static LunaOkHttpClientFactory create(
      LunaNetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new LunaOkHttpClientFactory(module, interceptorProvider);
  }
}
