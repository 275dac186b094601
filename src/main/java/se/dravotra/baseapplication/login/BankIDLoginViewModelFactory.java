/*
 * Creates a new BankIDLoginViewModel on each get call from a BankIDDetector, a LoginPresenter and
 * an ExternalUriLauncher. A presenter is drawn from its provider every time, so two view models
 * share one only if that provider is scoped, and the same holds for the detector and the launcher.
 */
package se.dravotra.baseapplication.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.helpers.ExternalUriLauncher;

public final class BankIDLoginViewModelFactory implements Factory<BankIDLoginViewModel> {
  private final Provider<BankIDDetector> bankIDDetectorProvider;
  private final Provider<LoginPresenter> loginPresenterProvider;
  private final Provider<ExternalUriLauncher> externalUriLauncherProvider;

  public BankIDLoginViewModelFactory(
      Provider<BankIDDetector> bankIDDetectorProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider) {
    this.bankIDDetectorProvider = bankIDDetectorProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.externalUriLauncherProvider = externalUriLauncherProvider;
  }

  @Override
  public BankIDLoginViewModel get() {
    // Argument order matches BankIDLoginViewModel's constructor. The three types differ, so a
    // mismatch fails to compile rather than passing the wrong object.
    return new BankIDLoginViewModel(
        bankIDDetectorProvider.get(),
        loginPresenterProvider.get(),
        externalUriLauncherProvider.get());
  }

  public static BankIDLoginViewModelFactory create(
      Provider<BankIDDetector> bankIDDetectorProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ExternalUriLauncher> externalUriLauncherProvider) {
    return new BankIDLoginViewModelFactory(
        bankIDDetectorProvider,
        loginPresenterProvider,
        externalUriLauncherProvider);
  }
}
