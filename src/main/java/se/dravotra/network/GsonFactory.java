/*
 * Gives Dagger the API Gson built by ApiModule.provideGson. get() takes a DateTimeTypeAdapter and
 * a LocalDateTypeAdapter from their providers, in that order, and passes both to
 * ApiClient.createGson, so the result's date handling comes from those adapters. A new Gson is
 * built on every call. create only stores the module and the two providers without calling them.
 */
package se.dravotra.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.swagger.client.DateTimeTypeAdapter;
import io.swagger.client.LocalDateTypeAdapter;

import javax.inject.Provider;

public final class GsonFactory implements Factory<Gson> {
  private final ApiModule module;
  private final Provider<DateTimeTypeAdapter> dateTimeTypeAdapterProvider;
  private final Provider<LocalDateTypeAdapter> localDateTypeAdapterProvider;

  public GsonFactory(
      ApiModule module,
      Provider<DateTimeTypeAdapter> dateTimeTypeAdapterProvider,
      Provider<LocalDateTypeAdapter> localDateTypeAdapterProvider) {
    this.module = module;
    this.dateTimeTypeAdapterProvider = dateTimeTypeAdapterProvider;
    this.localDateTypeAdapterProvider = localDateTypeAdapterProvider;
  }

  @Override
  public Gson get() {
    return module.provideGson(
        dateTimeTypeAdapterProvider.get(),
        localDateTypeAdapterProvider.get());
  }

  public static GsonFactory create(
      ApiModule module,
      Provider<DateTimeTypeAdapter> dateTimeTypeAdapterProvider,
      Provider<LocalDateTypeAdapter> localDateTypeAdapterProvider) {
    return new GsonFactory(module, dateTimeTypeAdapterProvider, localDateTypeAdapterProvider);
  }
}
