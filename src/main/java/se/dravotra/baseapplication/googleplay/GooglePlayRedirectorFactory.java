/*
 * Builds a new GooglePlayRedirector on each get call, pulling a Logger and an ExternalUriLauncher
 * from the two stored providers. The providers stay unresolved until get, so the launcher, which
 * itself needs a Context, is only obtained when a redirector is requested.
 */
package se.dravotra.baseapplication.googleplay;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.tools.logging.Logger;

public final class GooglePlayRedirectorFactory implements Factory<GooglePlayRedirector> {
  private final Provider<Logger> loggerProvider;
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;

  public GooglePlayRedirectorFactory(
      Provider<Logger> loggerProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider) {
    this.loggerProvider = loggerProvider;
    this.externalUriLauncherProvider = externalUriLauncherProvider;
  }

  @Override
  public GooglePlayRedirector get() {
    // The logger is fetched before the launcher. If either provider throws, no redirector is
    // created.
    return new GooglePlayRedirector(loggerProvider.get(), externalUriLauncherProvider.get());
  }

  public static GooglePlayRedirectorFactory create(
      Provider<Logger> loggerProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider) {
    return new GooglePlayRedirectorFactory(loggerProvider, externalUriLauncherProvider);
  }
}
