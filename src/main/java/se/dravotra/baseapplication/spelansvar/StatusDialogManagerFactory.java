/*
 * Supplies StatusDialogManager instances, asking the format and logger providers anew for each
 * one.
 */
package se.dravotra.baseapplication.spelansvar;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.format.FormatProvider;
import se.dravotra.tools.logging.Logger;

public final class StatusDialogManagerFactory implements Factory<StatusDialogManager> {
  private final Provider<FormatProvider> formatProviderProvider;
  private final Provider<Logger> loggerProvider;

  public StatusDialogManagerFactory(
      Provider<FormatProvider> formatProviderProvider,
      Provider<Logger> loggerProvider) {
    this.formatProviderProvider = formatProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StatusDialogManager get() {
    // The format provider is resolved before the logger. Whether either value is shared depends on
    // its binding, but the manager returned is always new.
    return new StatusDialogManager(formatProviderProvider.get(), loggerProvider.get());
  }

  public static StatusDialogManagerFactory create(
      Provider<FormatProvider> formatProviderProvider,
      Provider<Logger> loggerProvider) {
    return new StatusDialogManagerFactory(formatProviderProvider, loggerProvider);
  }
}
