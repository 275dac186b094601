/*
 * Writes an ExternalUriLauncher straight into MainActivity's lateinit field; the private
 * constructor keeps the class static-only.
 */
package com.dravotra.casino;

import se.dravotra.baseapplication.helpers.ExternalUriLauncher;

public final class MainActivityInjector {
  private MainActivityInjector() {
  }

  public static void injectExternalUriLauncher(MainActivity instance, ExternalUriLauncher externalUriLauncher) {
    instance.externalUriLauncher = externalUriLauncher;
  }
}
