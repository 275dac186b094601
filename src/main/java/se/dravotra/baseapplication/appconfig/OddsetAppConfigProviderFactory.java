/*
 * Builds an OddsetAppConfigProvider for Dagger from five injected providers: Gson,
 * SettingsManager, AppConfigApi, AssetsHelper and Logger. The constructor only stores the
 * providers and resolves none of them. get asks each provider once and passes the results in
 * constructor order, so every get yields a new OddsetAppConfigProvider.
 */
package se.dravotra.baseapplication.appconfig;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.AppConfigApi;
import se.dravotra.tools.AssetsHelper;
import se.dravotra.tools.logging.Logger;
import se.dravotra.tools.settings.SettingsManager;

public final class OddsetAppConfigProviderFactory implements Factory<OddsetAppConfigProvider> {
  private final Provider<Gson> gsonProvider;
  private final Provider<SettingsManager> settingsManagerProvider;
  private final Provider<AppConfigApi> appConfigApiProvider;
  private final Provider<AssetsHelper> assetsHelperProvider;
  private final Provider<Logger> loggerProvider;

  public OddsetAppConfigProviderFactory(
      Provider<Gson> gsonProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<AssetsHelper> assetsHelperProvider,
      Provider<Logger> loggerProvider) {
    this.gsonProvider = gsonProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.assetsHelperProvider = assetsHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OddsetAppConfigProvider get() {
    // Providers are read left to right at call time, so an exception from any of them stops
    // construction before the provider object exists. The argument order must match
    // OddsetAppConfigProvider's constructor.
    return new OddsetAppConfigProvider(
        gsonProvider.get(),
        settingsManagerProvider.get(),
        appConfigApiProvider.get(),
        assetsHelperProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor; it adds no caching or checks.
   */
  public static OddsetAppConfigProviderFactory create(
      Provider<Gson> gsonProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<AssetsHelper> assetsHelperProvider,
      Provider<Logger> loggerProvider) {
    return new OddsetAppConfigProviderFactory(
        gsonProvider,
        settingsManagerProvider,
        appConfigApiProvider,
        assetsHelperProvider,
        loggerProvider);
  }
}
