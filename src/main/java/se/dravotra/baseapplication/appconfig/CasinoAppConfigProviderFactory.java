/*
 * Builds a CasinoAppConfigProvider from five dependencies held as providers, so none of them is
 * fetched until get runs. A CasinoAppConfigProvider is also what AppConfigSourceFactory turns into
 * the AppConfigSource.
 */
package se.dravotra.baseapplication.appconfig;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.AppConfigApi;
import se.dravotra.tools.AssetsHelper;
import se.dravotra.tools.logging.Logger;
import se.dravotra.tools.settings.SettingsManager;

public final class CasinoAppConfigProviderFactory implements Factory<CasinoAppConfigProvider> {
  private final Provider<Gson> gsonProvider;
  private final Provider<SettingsManager> settingsManagerProvider;
  private final Provider<AppConfigApi> appConfigApiProvider;
  private final Provider<AssetsHelper> assetsHelperProvider;
  private final Provider<Logger> loggerProvider;

  public CasinoAppConfigProviderFactory(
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

  /**
   * Each call fetches all five dependencies and constructs a new provider. The arguments follow
   * the constructor's order of Gson, SettingsManager, AppConfigApi, AssetsHelper and Logger, so
   * any change to the fields or parameters here must keep that order.
   */
  @Override
  public CasinoAppConfigProvider get() {
    return new CasinoAppConfigProvider(
        gsonProvider.get(),
        settingsManagerProvider.get(),
        appConfigApiProvider.get(),
        assetsHelperProvider.get(),
        loggerProvider.get());
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static CasinoAppConfigProviderFactory create(
      Provider<Gson> gsonProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<AssetsHelper> assetsHelperProvider,
      Provider<Logger> loggerProvider) {
    return new CasinoAppConfigProviderFactory(
        gsonProvider,
        settingsManagerProvider,
        appConfigApiProvider,
        assetsHelperProvider,
        loggerProvider);
  }
}
