/*
 * Creates a RealityCheckManager on each get call from six providers stored at construction.
 * Because only providers are kept, the OkHttp client, socket core, Gson and the other
 * collaborators are not looked up until a manager is requested, and each request looks them up
 * again.
 */
package se.dravotra.baseapplication.spelansvar.realitycheck;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.dravotra.api.socket.SocketCore;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.swagger.RealityCheckApi;
import se.dravotra.tools.logging.Logger;

public final class RealityCheckManagerFactory implements Factory<RealityCheckManager> {
  private final Provider<LoginState> loginStateProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<SocketCore> socketCoreProvider;
  private final Provider<RealityCheckApi> realityCheckApiProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * Providers are stored without checks; a missing one surfaces as a NullPointerException in get,
   * not here.
   */
  public RealityCheckManagerFactory(
      Provider<LoginState> loginStateProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SocketCore> socketCoreProvider,
      Provider<RealityCheckApi> realityCheckApiProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.loginStateProvider = loginStateProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.socketCoreProvider = socketCoreProvider;
    this.realityCheckApiProvider = realityCheckApiProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RealityCheckManager get() {
    // Arguments mirror the Kotlin constructor: login state, HTTP client, socket core, API, Gson,
    // logger. Every type is distinct, so the compiler rejects a swapped pair.
    return new RealityCheckManager(
        loginStateProvider.get(),
        okHttpClientProvider.get(),
        socketCoreProvider.get(),
        realityCheckApiProvider.get(),
        gsonProvider.get(),
        loggerProvider.get());
  }

  /**
   * Forwards its arguments to the constructor unchanged.
   */
  public static RealityCheckManagerFactory create(
      Provider<LoginState> loginStateProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SocketCore> socketCoreProvider,
      Provider<RealityCheckApi> realityCheckApiProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new RealityCheckManagerFactory(
        loginStateProvider,
        okHttpClientProvider,
        socketCoreProvider,
        realityCheckApiProvider,
        gsonProvider,
        loggerProvider);
  }
}
