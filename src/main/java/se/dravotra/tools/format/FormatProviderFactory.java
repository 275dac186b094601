/*
 * Needs no dependencies, so get() simply constructs a new FormatProvider each time it is called.
 */
package se.dravotra.tools.format;

import dagger.internal.Factory;

public final class FormatProviderFactory implements Factory<FormatProvider> {
  public FormatProviderFactory() {
  }

  @Override
  public FormatProvider get() {
    return new FormatProvider();
  }

  public static FormatProviderFactory create() {
    return new FormatProviderFactory();
  }
}
