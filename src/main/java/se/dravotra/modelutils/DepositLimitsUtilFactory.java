/*
 * Dagger factory whose get builds a new DepositLimitsUtil on each call, handing it an
 * AmountFormatter taken from the injected provider; create is a static shortcut for the
 * constructor.
 */
package se.dravotra.modelutils;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.tools.format.AmountFormatter;

public final class DepositLimitsUtilFactory implements Factory<DepositLimitsUtil> {
  private final Provider<AmountFormatter> amountFormatterProvider;

  public DepositLimitsUtilFactory(Provider<AmountFormatter> amountFormatterProvider) {
    this.amountFormatterProvider = amountFormatterProvider;
  }

  @Override
  public DepositLimitsUtil get() {
		return createDepositLimitsUtil();
  }

  public static DepositLimitsUtilFactory create(
			Provider<AmountFormatter> amountFormatterProvider) {
    return new DepositLimitsUtilFactory(amountFormatterProvider);
  }

  public DepositLimitsUtil createDepositLimitsUtil() {
    // The provider is asked again on every call, so whether the formatter is shared depends on its
    // binding.
    return new DepositLimitsUtil(amountFormatterProvider.get());
  }
}
