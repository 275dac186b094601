/*
 * Supplies DepositHelper instances to Dagger from providers of SettingsManager,
 * AnalyticsEventHelper, Resources and Logger. The constructor just keeps the four providers. get
 * resolves them and builds the helper, and create is a static shortcut to the constructor. No
 * instance is cached here, so every get call yields a new DepositHelper.
 */
package se.dravotra.baseapplication.deposithelper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.helpers.AnalyticsEventHelper;
import se.dravotra.tools.logging.Logger;
import se.dravotra.tools.settings.SettingsManager;

public final class DepositHelperFactory implements Factory<DepositHelper> {
  private final Provider<SettingsManager> settingsManagerProvider;
  private final Provider<AnalyticsEventHelper> analyticsEventHelperProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Logger> loggerProvider;

  public DepositHelperFactory(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DepositHelper get() {
    // Each dependency is fetched at this moment in constructor order, so how long each one lives
    // follows whatever scope its own provider applies.
    return new DepositHelper(
        settingsManagerProvider.get(),
        analyticsEventHelperProvider.get(),
        resourcesProvider.get(),
        loggerProvider.get());
  }

  /**
   * Takes the same four providers, in the same order, as the constructor; nothing else happens.
   */
  public static DepositHelperFactory create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AnalyticsEventHelper> analyticsEventHelperProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    return new DepositHelperFactory(
        settingsManagerProvider,
        analyticsEventHelperProvider,
        resourcesProvider,
        loggerProvider);
  }
}
