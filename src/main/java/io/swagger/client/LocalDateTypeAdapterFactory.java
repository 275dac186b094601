/*
 * Makes a new LocalDateTypeAdapter on every get; the adapter has no fields, so instances are
 * interchangeable.
 */
package io.swagger.client;

import dagger.internal.Factory;

public final class LocalDateTypeAdapterFactory implements Factory<LocalDateTypeAdapter> {
  public LocalDateTypeAdapterFactory() {
  }

  @Override
  public LocalDateTypeAdapter get() {
    return new LocalDateTypeAdapter();
  }

  public static LocalDateTypeAdapterFactory create() {
    return new LocalDateTypeAdapterFactory();
  }
}
