/*
 * Lets Dagger get the swagger ApiClient from ApiClientModule. Each get() asks the Context,
 * OkHttpClient and Logger providers for values, in that order, and passes them to
 * provideApiClient. That method builds a new ApiClient on the module's base URL. The module is
 * fixed at construction, so every client from one factory uses the same base URL.
 */
package se.dravotra.network;

import android.content.Context;

import dagger.internal.Factory;

import io.swagger.client.ApiClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.dravotra.tools.logging.Logger;

public final class ApiClientFactory implements Factory<ApiClient> {
  private final ApiClientModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Logger> loggerProvider;

  public ApiClientFactory(
      ApiClientModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ApiClient get() {
    // All three providers are called again on every get(). If a provider makes new objects, each
    // ApiClient gets its own.
    return module.provideApiClient(
        contextProvider.get(),
        okHttpClientProvider.get(),
        loggerProvider.get());
  }

  public static ApiClientFactory create(
      ApiClientModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Logger> loggerProvider) {
    return new ApiClientFactory(module, contextProvider, okHttpClientProvider, loggerProvider);
  }
}
