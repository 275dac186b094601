/*
 * Assembles SwishUriLauncher through the module's provideSwishUriLauncher, feeding it a
 * SwishAppDetector, an ExternalUriLauncher and a Logger drawn from three providers. Nothing is
 * fetched at construction: the providers are only queried inside get, so building this factory
 * cannot fail on an unavailable dependency.
 */
package se.dravotra.baseapplication.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector;
import se.dravotra.baseapplication.depositmoney.swish.SwishUriLauncher;
import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.tools.logging.Logger;

public final class SwishUriLauncherFactory implements Factory<SwishUriLauncher> {
  private final BaseApplicationModule module;
  private final Provider<SwishAppDetector> swishAppDetectorProvider;
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;
  private final Provider<Logger> loggerProvider;

  public SwishUriLauncherFactory(
      BaseApplicationModule module,
      Provider<SwishAppDetector> swishAppDetectorProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.swishAppDetectorProvider = swishAppDetectorProvider;
    this.externalUriLauncherProvider = externalUriLauncherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SwishUriLauncher get() {
    // Arguments are evaluated left to right, so the detector is obtained before the launcher and
    // logger. A provider that throws stops the later ones from running, and no launcher is
    // returned.
    return module.provideSwishUriLauncher(
        swishAppDetectorProvider.get(),
        externalUriLauncherProvider.get(),
        loggerProvider.get());
  }

  public static SwishUriLauncherFactory create(
      BaseApplicationModule module,
      Provider<SwishAppDetector> swishAppDetectorProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<Logger> loggerProvider) {
    return new SwishUriLauncherFactory(
        module,
        swishAppDetectorProvider,
        externalUriLauncherProvider,
        loggerProvider);
  }
}
