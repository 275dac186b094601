/*
 * Builds BankIDStarter for Dagger. It resolves a BankIDDetector, an ExternalUriLauncher and a
 * Logger and passes them to BaseApplicationModule.provideBankIdStarter, which returns a
 * DefaultBankIDStarter. The detector itself comes from a Dagger provider, so this factory depends
 * on whatever supplies BankIDDetector.
 */
package se.dravotra.baseapplication.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.baseapplication.login.BankIDDetector;
import se.dravotra.baseapplication.login.BankIDStarter;
import se.dravotra.tools.logging.Logger;

public final class BankIdStarterFactory implements Factory<BankIDStarter> {
  private final BaseApplicationModule module;
  private final Provider<BankIDDetector> bankIDDetectorProvider;
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;
  private final Provider<Logger> loggerProvider;

  public BankIdStarterFactory(
      BaseApplicationModule module,
      Provider<BankIDDetector> bankIDDetectorProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.bankIDDetectorProvider = bankIDDetectorProvider;
    this.externalUriLauncherProvider = externalUriLauncherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BankIDStarter get() {
    // Detector, launcher and logger are resolved in that order on each call; the module method's
    // parameters have the same order.
    return module.provideBankIdStarter(
        bankIDDetectorProvider.get(),
        externalUriLauncherProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor that also takes the module instance.
   */
  public static BankIdStarterFactory create(
      BaseApplicationModule module,
      Provider<BankIDDetector> bankIDDetectorProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider,
      Provider<Logger> loggerProvider) {
    return new BankIdStarterFactory(
        module,
        bankIDDetectorProvider,
        externalUriLauncherProvider,
        loggerProvider);
  }
}
