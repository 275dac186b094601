/*
 * Static setters that write each dependency straight into one of GenericInfoFragment's lateinit
 * fields. They may run in any order, but a setter that is skipped leaves its field uninitialized,
 * which only shows up when the fragment first reads it.
 */
package se.dravotra.baseapplication.infopages;

import se.dravotra.baseapplication.appconfig.AppConfigStore;
import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.gui.components.GuiHelper;

public final class GenericInfoFragmentInjector {
  private GenericInfoFragmentInjector() {
  }

  public static void injectGuiHelper(GenericInfoFragment instance, GuiHelper guiHelper) {
    instance.guiHelper = guiHelper;
  }

  public static void injectExternalUriLauncher(GenericInfoFragment instance, ExternalUriLauncher externalUriLauncher) {
    instance.externalUriLauncher = externalUriLauncher;
  }

  public static void injectAppConfigStore(GenericInfoFragment instance, AppConfigStore appConfigStore) {
    instance.appConfigStore = appConfigStore;
  }
}
