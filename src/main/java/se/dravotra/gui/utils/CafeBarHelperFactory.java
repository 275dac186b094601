/*
 * Lets Dagger build a CafeBarHelper from a provider of Android Resources and a provider of Logger.
 * Each get() asks both providers for a value and returns a new CafeBarHelper. create only wraps
 * the providers, so neither is called before get().
 */
package se.dravotra.gui.utils;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;

public final class CafeBarHelperFactory implements Factory<CafeBarHelper> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<Logger> loggerProvider;

  public CafeBarHelperFactory(
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CafeBarHelper get() {
    return new CafeBarHelper(resourcesProvider.get(), loggerProvider.get());
  }

  public static CafeBarHelperFactory create(
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    return new CafeBarHelperFactory(resourcesProvider, loggerProvider);
  }
}
