/*
 * Builds a SwishAppDetector on each get call by passing a PackageManager from its provider to the
 * module's provideSwishAppDetector. The module method alone decides how the detector is made, and
 * create is equivalent to the constructor.
 */
package se.dravotra.baseapplication.di;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector;

public final class SwishAppDetectorFactory implements Factory<SwishAppDetector> {
  private final BaseApplicationModule module;
  private final Provider<PackageManager> packageManagerProvider;

  public SwishAppDetectorFactory(
      BaseApplicationModule module,
      Provider<PackageManager> packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public SwishAppDetector get() {
    // Each call asks the provider again, so callers share a PackageManager or detector only if the
    // provider and module are scoped.
    return module.provideSwishAppDetector(packageManagerProvider.get());
  }

  public static SwishAppDetectorFactory create(
      BaseApplicationModule module,
      Provider<PackageManager> packageManagerProvider) {
    return new SwishAppDetectorFactory(module, packageManagerProvider);
  }
}
