/*
 * Creates DepositMoneyMethodResolver objects for Dagger by combining a DepositLimitsUtil, a
 * DepositMoneyUtil and a SwishAppDetector. Only providers are stored at construction. Dependencies
 * are resolved when get runs, and each call builds a new resolver.
 */
package se.dravotra.baseapplication.depositmoney;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector;
import se.dravotra.modelutils.DepositLimitsUtil;

public final class DepositMoneyMethodResolverFactory implements Factory<DepositMoneyMethodResolver> {
  private final Provider<DepositLimitsUtil> depositLimitsUtilProvider;
  private final Provider<DepositMoneyUtil> depositMoneyUtilProvider;
  private final Provider<SwishAppDetector> swishAppDetectorProvider;

  public DepositMoneyMethodResolverFactory(
      Provider<DepositLimitsUtil> depositLimitsUtilProvider,
      Provider<DepositMoneyUtil> depositMoneyUtilProvider,
      Provider<SwishAppDetector> swishAppDetectorProvider) {
    this.depositLimitsUtilProvider = depositLimitsUtilProvider;
    this.depositMoneyUtilProvider = depositMoneyUtilProvider;
    this.swishAppDetectorProvider = swishAppDetectorProvider;
  }

  @Override
  public DepositMoneyMethodResolver get() {
    // Resolution happens here and not in the constructor, so the three dependencies are only
    // touched when a resolver is actually requested.
    return new DepositMoneyMethodResolver(
        depositLimitsUtilProvider.get(),
        depositMoneyUtilProvider.get(),
        swishAppDetectorProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static DepositMoneyMethodResolverFactory create(
      Provider<DepositLimitsUtil> depositLimitsUtilProvider,
      Provider<DepositMoneyUtil> depositMoneyUtilProvider,
      Provider<SwishAppDetector> swishAppDetectorProvider) {
    return new DepositMoneyMethodResolverFactory(
        depositLimitsUtilProvider,
        depositMoneyUtilProvider,
        swishAppDetectorProvider);
  }
}
