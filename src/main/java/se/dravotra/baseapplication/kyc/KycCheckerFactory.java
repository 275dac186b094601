/*
 * Returns a brand-new KycUtil on every get call and holds no state of its own.
 */
package se.dravotra.baseapplication.kyc;

import dagger.internal.Factory;

public final class KycCheckerFactory implements Factory<KycUtil> {
  @Override
  public KycUtil get() {
    return new KycUtil();
  }

  public static KycCheckerFactory create() {
    return new KycCheckerFactory();
  }
}
