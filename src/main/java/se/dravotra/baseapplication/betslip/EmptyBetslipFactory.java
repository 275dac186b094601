/*
 * Dagger factory without dependencies: each get call constructs a fresh EmptyBetslip, and create a
 * fresh factory.
 */
package se.dravotra.baseapplication.betslip;

import dagger.internal.Factory;

public final class EmptyBetslipFactory implements Factory<EmptyBetslip> {
  @Override
  public EmptyBetslip get() {
    return new EmptyBetslip();
  }

  public static EmptyBetslipFactory create() {
    return new EmptyBetslipFactory();
  }
}
