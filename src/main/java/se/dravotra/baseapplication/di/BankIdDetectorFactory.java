/*
 * Dagger factory for BankIDDetector. get takes a PackageManager from its provider, and
 * BaseApplicationModule wraps it in a new PackageBankIDDetector. create only calls the
 * constructor.
 */
package se.dravotra.baseapplication.di;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.login.BankIDDetector;

public final class BankIdDetectorFactory implements Factory<BankIDDetector> {
  private final BaseApplicationModule module;
  private final Provider<PackageManager> packageManagerProvider;

  public BankIdDetectorFactory(
      BaseApplicationModule module,
      Provider<PackageManager> packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public BankIDDetector get() {
    // The module and the provider are fixed at construction; only the PackageManager value is
    // obtained fresh on each call.
    return module.provideBankIdDetector(packageManagerProvider.get());
  }

  public static BankIdDetectorFactory create(
      BaseApplicationModule module,
      Provider<PackageManager> packageManagerProvider) {
    return new BankIdDetectorFactory(module, packageManagerProvider);
  }
}
