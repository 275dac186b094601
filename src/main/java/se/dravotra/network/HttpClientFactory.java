/*
 * Supplies an OkHttpClient from ApiModule.provideOkHttpClient, which returns a new client with
 * default settings on every get().
 */
package se.dravotra.network;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public HttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return module.provideOkHttpClient();
  }

  public static HttpClientFactory create(ApiModule module) {
    return new HttpClientFactory(module);
  }
}
