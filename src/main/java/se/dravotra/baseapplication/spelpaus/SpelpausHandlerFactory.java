/*
 * Makes a new SpelpausHandler on each get from four providers. None of its inputs is LoginState or
 * SpelpausManager, which is what lets LoginState and SpelpausManager both depend on a
 * SpelpausHandler without forming a cycle.
 */
package se.dravotra.baseapplication.spelpaus;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.gui.activity.ActivityHelper;
import se.dravotra.tools.format.CurrencyFormatter;

public final class SpelpausHandlerFactory implements Factory<SpelpausHandler> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<CurrencyFormatter> currencyFormatterProvider;
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;
  /**
   * Typed with the nested ActivityHelper.Starter, matching the constructor parameter rather than
   * ActivityHelper itself.
   */
  private final Provider<ActivityHelper.Starter> activityHelperProvider;

  public SpelpausHandlerFactory(
      Provider<Resources> resourcesProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<ActivityHelper.Starter> activityHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.externalUriLauncherProvider = externalUriLauncherProvider;
    this.activityHelperProvider = activityHelperProvider;
  }

  @Override
  public SpelpausHandler get() {
    // Resources, formatter, launcher and starter are requested in that order; a failure in any of
    // them leaves no handler built.
    return new SpelpausHandler(
        resourcesProvider.get(),
        currencyFormatterProvider.get(),
        externalUriLauncherProvider.get(),
        activityHelperProvider.get());
  }

  /**
   * Static form of the constructor; it forwards the providers unchanged.
   */
  public static SpelpausHandlerFactory create(
      Provider<Resources> resourcesProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<ActivityHelper.Starter> activityHelperProvider) {
    return new SpelpausHandlerFactory(
        resourcesProvider,
        currencyFormatterProvider,
        externalUriLauncherProvider,
        activityHelperProvider);
  }
}
