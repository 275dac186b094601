/*
 * Produces the Logger through LunaModule. get() asks the sink provider for a Logger.Sink and
 * passes it to provideLogger, which wraps that sink in a new Logger on every call.
 */
package se.dravotra.logger.luna.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.logging.Logger;

public final class LoggerFactory implements Factory<Logger> {
  private final LunaModule module;
  private final Provider<Logger.Sink> sinkProvider;

  public LoggerFactory(LunaModule module, Provider<Logger.Sink> sinkProvider) {
    this.module = module;
    this.sinkProvider = sinkProvider;
  }

  @Override
  public Logger get() {
    return module.provideLogger(sinkProvider.get());
  }

  public static LoggerFactory create(LunaModule module, Provider<Logger.Sink> sinkProvider) {
    return new LoggerFactory(module, sinkProvider);
  }
}
