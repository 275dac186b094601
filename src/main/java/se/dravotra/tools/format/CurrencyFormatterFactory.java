/*
 * Creates a CurrencyFormatter on every get() from a FormatProvider and Android Resources, both
 * resolved from their providers at that moment. The factory stores providers only, never a built
 * formatter.
 */
package se.dravotra.tools.format;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  private final Provider<FormatProvider> formatProviderProvider;
  private final Provider<Resources> resourcesProvider;

  public CurrencyFormatterFactory(
      Provider<FormatProvider> formatProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.formatProviderProvider = formatProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CurrencyFormatter get() {
    // Order must match CurrencyFormatter's constructor: format provider first, then resources.
    return new CurrencyFormatter(formatProviderProvider.get(), resourcesProvider.get());
  }

  public static CurrencyFormatterFactory create(
      Provider<FormatProvider> formatProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new CurrencyFormatterFactory(formatProviderProvider, resourcesProvider);
  }
}
