/*
 * Makes a new DateTimeTypeAdapter on every get; the adapter has no fields, so instances are
 * interchangeable.
 */
package io.swagger.client;

import dagger.internal.Factory;

public final class DateTimeTypeAdapterFactory implements Factory<DateTimeTypeAdapter> {
  public DateTimeTypeAdapterFactory() {
  }

  @Override
  public DateTimeTypeAdapter get() {
    return new DateTimeTypeAdapter();
  }

  public static DateTimeTypeAdapterFactory create() {
    return new DateTimeTypeAdapterFactory();
  }
}
