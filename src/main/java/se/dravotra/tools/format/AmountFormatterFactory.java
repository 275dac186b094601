/*
 * Builds a new AmountFormatter per get() from the Locale its provider gives at that time. A
 * provider that starts returning a different Locale changes only formatters built afterwards.
 */
package se.dravotra.tools.format;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class AmountFormatterFactory implements Factory<AmountFormatter> {
  private final Provider<Locale> localeProvider;

  public AmountFormatterFactory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public AmountFormatter get() {
    return new AmountFormatter(localeProvider.get());
  }

  public static AmountFormatterFactory create(Provider<Locale> localeProvider) {
    return new AmountFormatterFactory(localeProvider);
  }
}
