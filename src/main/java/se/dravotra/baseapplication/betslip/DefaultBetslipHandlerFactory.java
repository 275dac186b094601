/*
 * Dagger factory with no dependencies; every get returns a new DefaultBetslipHandler, and create
 * returns a new factory.
 */
package se.dravotra.baseapplication.betslip;

import dagger.internal.Factory;

public final class DefaultBetslipHandlerFactory implements Factory<DefaultBetslipHandler> {
  @Override
  public DefaultBetslipHandler get() {
    return new DefaultBetslipHandler();
  }

  public static DefaultBetslipHandlerFactory create() {
    return new DefaultBetslipHandlerFactory();
  }
}
