/*
 * Puts a Logger directly into GenericInfoMainFragment's logger field. The private constructor
 * keeps the class static-only.
 */
package se.dravotra.baseapplication.infopages;

import se.dravotra.tools.logging.Logger;

public final class GenericInfoMainFragmentInjector {
  private GenericInfoMainFragmentInjector() {
  }

  public static void injectLogger(GenericInfoMainFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
