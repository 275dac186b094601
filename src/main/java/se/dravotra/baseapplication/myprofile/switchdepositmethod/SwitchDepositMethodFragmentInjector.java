/*
 * Static setters that assign the fragment's two injected properties from Java, which works because
 * a Kotlin lateinit property exposes its backing field with the property's own public visibility.
 */
package se.dravotra.baseapplication.myprofile.switchdepositmethod;

import se.dravotra.baseapplication.viewmodel.ViewModelProviderFactory;
import se.dravotra.tools.logging.Logger;

public final class SwitchDepositMethodFragmentInjector {
  private SwitchDepositMethodFragmentInjector() {
  }

  public static void injectLogger(SwitchDepositMethodFragment instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * A null argument is stored as is, and reading the property afterwards throws as if it had never
   * been set.
   */
  public static void injectViewModelFactory(SwitchDepositMethodFragment instance, ViewModelProviderFactory<SwitchDepositMethodViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
