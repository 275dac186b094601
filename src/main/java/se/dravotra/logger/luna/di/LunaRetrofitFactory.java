/*
 * Creates the Retrofit instance for posting log entries. get() pulls a Gson and an OkHttpClient
 * from their providers and passes them to LunaNetworkModule.provideRetrofit. That method sets the
 * module's base URL, runs calls on the client and converts bodies with that Gson. A base URL
 * without a trailing slash makes get() throw.
 */
package se.dravotra.logger.luna.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LunaRetrofitFactory implements Factory<Retrofit> {
  private final LunaNetworkModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public LunaRetrofitFactory(
      LunaNetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static LunaRetrofitFactory create(
      LunaNetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new LunaRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
