/*
 * Builds a new ExternalUriLauncher on every get call from six providers, resolved in
 * constructor-argument order. appIdProvider and packageNameProvider share the type
 * Provider<String>, so parameter position in the constructor and in create is the only thing
 * telling them apart. Swapping them still compiles but puts the package name into the appId query
 * parameter that resolveUrl adds.
 */
package se.dravotra.baseapplication.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.cookies.CookieStore;
import se.dravotra.tools.logging.Logger;

public final class ExternalUriLauncherFactory implements Factory<ExternalUriLauncher> {
  private final Provider<Context> contextProvider;
  /**
   * This value becomes the appId query parameter written by ExternalUriLauncher.resolveUrl.
   */
  private final Provider<String> appIdProvider;
  private final Provider<String> packageNameProvider;
  private final Provider<CookieStore> cookieStoreProvider;
  private final Provider<AnalyticsEventHelper> analyticsEventHelperProvider;
  private final Provider<Logger> loggerProvider;

  public ExternalUriLauncherFactory(
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> packageNameProvider,
      Provider<CookieStore> cookieStoreProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.packageNameProvider = packageNameProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExternalUriLauncher get() {
    // The AnalyticsEventHelper provider is resolved here too, so each launcher carries its own
    // helper unless that provider is scoped.
    return new ExternalUriLauncher(
        contextProvider.get(),
        appIdProvider.get(),
        packageNameProvider.get(),
        cookieStoreProvider.get(),
        analyticsEventHelperProvider.get(),
        loggerProvider.get());
  }

  public static ExternalUriLauncherFactory create(
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> packageNameProvider,
      Provider<CookieStore> cookieStoreProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider,
      Provider<Logger> loggerProvider) {
    return new ExternalUriLauncherFactory(
        contextProvider,
        appIdProvider,
        packageNameProvider,
        cookieStoreProvider,
        analyticsEventHelperProvider,
        loggerProvider);
  }
}
