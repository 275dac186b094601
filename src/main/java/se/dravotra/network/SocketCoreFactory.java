/*
 * Supplies SocketCore instances for dependency injection. get() resolves the base URL, Logger,
 * Gson and DimensionsHelper from their providers and hands them to ApiModule.provideSocketCore.
 * Nothing is cached, so each get() resolves all four providers again and calls the module anew.
 */
package se.dravotra.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.api.socket.SocketCore;
import se.dravotra.tools.DimensionsHelper;
import se.dravotra.tools.logging.Logger;

public final class SocketCoreFactory implements Factory<SocketCore> {
  private final ApiModule module;
  private final Provider<String> baseUrlProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<DimensionsHelper> dimensionsHelperProvider;

  public SocketCoreFactory(
      ApiModule module,
      Provider<String> baseUrlProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<DimensionsHelper> dimensionsHelperProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.dimensionsHelperProvider = dimensionsHelperProvider;
  }

  @Override
  public SocketCore get() {
    // Arguments follow provideSocketCore's parameter order. The base URL is the only String here,
    // so a provider bound to a different String would still compile and be passed through
    // unnoticed.
    return module.provideSocketCore(
        baseUrlProvider.get(),
        loggerProvider.get(),
        gsonProvider.get(),
        dimensionsHelperProvider.get());
  }

  public static SocketCoreFactory create(
      ApiModule module,
      Provider<String> baseUrlProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<DimensionsHelper> dimensionsHelperProvider) {
    return new SocketCoreFactory(
        module,
        baseUrlProvider,
        loggerProvider,
        gsonProvider,
        dimensionsHelperProvider);
  }
}
