/*
 * Assigns an ExternalUriLauncher directly to a LiBar instance's launcher field. The private
 * constructor blocks instantiation.
 */
package se.dravotra.baseapplication.libar;

import se.dravotra.baseapplication.helpers.ExternalUriLauncher;

public final class LiBarInjector {
  private LiBarInjector() {
  }

  public static void injectExternalUriLauncher(LiBar instance, ExternalUriLauncher launcher) {
    instance.launcher = launcher;
  }
}
