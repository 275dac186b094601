/*
 * Builds a new AssetsHelper on every get() call from a Context, Gson and Logger taken from their
 * providers at that moment. create() is a static shortcut for the constructor.
 */
package se.dravotra.tools;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;

public final class AssetsHelperFactory implements Factory<AssetsHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Logger> loggerProvider;

  public AssetsHelperFactory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AssetsHelper get() {
    // Arguments follow AssetsHelper's constructor order: context, gson, logger. Providers are
    // resolved here, not in the constructor, so each lookup waits until get() runs.
    return new AssetsHelper(contextProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static AssetsHelperFactory create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new AssetsHelperFactory(contextProvider, gsonProvider, loggerProvider);
  }
}
