/*
 * Writes a Logger straight into a BaseDialogFragment's lateinit logger field, bypassing any
 * setter.
 */
package se.dravotra.baseapplication.dialogs;

import se.dravotra.tools.logging.Logger;

public final class BaseDialogFragmentInjector {
  private BaseDialogFragmentInjector() {
  }

  public static void injectLogger(BaseDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
