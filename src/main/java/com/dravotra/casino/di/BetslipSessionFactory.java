/*
 * Supplies the BetslipSession binding by taking an EmptyBetslip from its provider and returning it
 * through AppModule unchanged, so code asking for a session gets the empty betslip.
 */
package com.dravotra.casino.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.betslip.EmptyBetslip;
import se.dravotra.tools.betslip.BetslipSession;

public final class BetslipSessionFactory implements Factory<BetslipSession<?, ?>> {
  private final AppModule module;
  private final Provider<EmptyBetslip> emptyBetslipProvider;

  public BetslipSessionFactory(AppModule module, Provider<EmptyBetslip> emptyBetslipProvider) {
    this.module = module;
    this.emptyBetslipProvider = emptyBetslipProvider;
  }

  /**
   * Nothing is cached here: each call asks the provider again.
   */
  @Override
  public BetslipSession<?, ?> get() {
    return module.provideBetslipSession(emptyBetslipProvider.get());
  }

  public static BetslipSessionFactory create(
      AppModule module,
      Provider<EmptyBetslip> emptyBetslipProvider) {
    return new BetslipSessionFactory(module, emptyBetslipProvider);
  }
}
