/*
 * Creates a fresh DimensionsHelper each time get() runs, fetching the Context from its provider at
 * that call. The factory stores only the provider and never an instance.
 */
package se.dravotra.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimensionsHelperFactory implements Factory<DimensionsHelper> {
  private final Provider<Context> contextProvider;

  public DimensionsHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DimensionsHelper get() {
    return new DimensionsHelper(contextProvider.get());
  }

  public static DimensionsHelperFactory create(Provider<Context> contextProvider) {
    return new DimensionsHelperFactory(contextProvider);
  }
}
