/*
 * Builds a LunaLogger through LunaModule from a LunaComponent and a Logger, taking each from its
 * provider on every get(). provideLunaLogger constructs a new LunaLogger each time, so repeated
 * calls give separate loggers. Whether those loggers share a component depends on what the
 * component provider returns.
 */
package se.dravotra.logger.luna.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.logger.luna.LunaLogger;
import se.dravotra.tools.logging.Logger;

public final class LunaLoggerFactory implements Factory<LunaLogger> {
  private final LunaModule module;
  private final Provider<LunaComponent> componentProvider;
  private final Provider<Logger> loggerProvider;

  public LunaLoggerFactory(
      LunaModule module,
      Provider<LunaComponent> componentProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LunaLogger get() {
    return module.provideLunaLogger(componentProvider.get(), loggerProvider.get());
  }

  public static LunaLoggerFactory create(
      LunaModule module,
      Provider<LunaComponent> componentProvider,
      Provider<Logger> loggerProvider) {
    return new LunaLoggerFactory(module, componentProvider, loggerProvider);
  }
}
