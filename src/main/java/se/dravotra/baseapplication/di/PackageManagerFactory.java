/*
 * Dagger factory that needs no module: it reads the PackageManager straight from whatever Context
 * its provider supplies.
 */
package se.dravotra.baseapplication.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public PackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // Context.getPackageManager is called on every get; no PackageManager is cached here.
    return contextProvider.get().getPackageManager();
  }

  public static PackageManagerFactory create(Provider<Context> contextProvider) {
    return new PackageManagerFactory(contextProvider);
  }
}
