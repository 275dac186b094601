/*
 * Produces a new CookieStore on each get(), passing the OkHttpClient its provider returns then.
 * Whether that client is shared depends on the provider, not on this factory.
 */
package se.dravotra.tools.cookies;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CookieStoreFactory implements Factory<CookieStore> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CookieStoreFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CookieStore get() {
    return new CookieStore(okHttpClientProvider.get());
  }

  public static CookieStoreFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new CookieStoreFactory(okHttpClientProvider);
  }
}
