/*
 * Supplies the BetslipResponseHandler binding: it takes a DefaultBetslipHandler from its provider,
 * and AppModule returns it unchanged under the wildcard handler type.
 */
package com.dravotra.casino.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.betslip.DefaultBetslipHandler;
import se.dravotra.tools.betslip.BetslipResponseHandler;

public final class BetslipResponseHandlerFactory implements Factory<BetslipResponseHandler<?>> {
  private final AppModule module;
  /**
   * Source of the concrete handler; read only inside get.
   */
  private final Provider<DefaultBetslipHandler> defaultBetslipHandlerProvider;

  public BetslipResponseHandlerFactory(
      AppModule module,
      Provider<DefaultBetslipHandler> defaultBetslipHandlerProvider) {
    this.module = module;
    this.defaultBetslipHandlerProvider = defaultBetslipHandlerProvider;
  }

  /**
   * The provider is asked on every call, so the handler's lifetime follows that provider's
   * binding.
   */
  @Override
  public BetslipResponseHandler<?> get() {
    return module.provideBetslipResponseHandler(defaultBetslipHandlerProvider.get());
  }

  public static BetslipResponseHandlerFactory create(
      AppModule module,
      Provider<DefaultBetslipHandler> defaultBetslipHandlerProvider) {
    return new BetslipResponseHandlerFactory(module, defaultBetslipHandlerProvider);
  }
}
