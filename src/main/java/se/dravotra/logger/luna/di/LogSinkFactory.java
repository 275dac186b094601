/*
 * Lets Dagger obtain the Logger.Sink from LunaModule. get() fetches an Analytics from its provider
 * and hands it to provideLogSink, so each call yields a new sink bound to that Analytics. create
 * only stores the module and the provider.
 */
package se.dravotra.logger.luna.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.analytics.Analytics;
import se.dravotra.tools.logging.Logger;

public final class LogSinkFactory implements Factory<Logger.Sink> {
  private final LunaModule module;
  private final Provider<Analytics> analyticsProvider;

  public LogSinkFactory(LunaModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Logger.Sink get() {
    return module.provideLogSink(analyticsProvider.get());
  }

  public static LogSinkFactory create(LunaModule module, Provider<Analytics> analyticsProvider) {
    return new LogSinkFactory(module, analyticsProvider);
  }
}
