/*
 * Builds the OkHttp HttpLoggingInterceptor by passing a Logger from its provider to
 * LunaNetworkModule.provideLoggingInterceptor. Each get() makes a new interceptor, and every line
 * it writes goes to that Logger's debug method. This interceptor is the type that
 * LunaOkHttpClientFactory takes.
 */
package se.dravotra.logger.luna.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import se.dravotra.tools.logging.Logger;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final LunaNetworkModule module;
  private final Provider<Logger> loggerProvider;

  public LoggingInterceptorFactory(LunaNetworkModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return module.provideLoggingInterceptor(loggerProvider.get());
  }

  public static LoggingInterceptorFactory create(
      LunaNetworkModule module,
      Provider<Logger> loggerProvider) {
    return new LoggingInterceptorFactory(module, loggerProvider);
  }
}
