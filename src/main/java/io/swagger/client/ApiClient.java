/*
 * Turns a base URL and an OkHttpClient into Retrofit service implementations. Their JSON bodies go
 * through a Gson that knows the Joda date types, and their calls can return RxJava 2 types. The
 * Retrofit is built once in the constructor, and every service made by createService shares it.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import se.dravotra.swagger.ApiMarker;
import se.dravotra.swagger.ModelMarker;
import se.dravotra.swagger.ResponseMarker;

/**
 * Makes the API's Retrofit services against baseUrl, which must end in "/". Also serves as the
 * graph's API, model and response marker.
 */
public class ApiClient implements ApiMarker, ModelMarker, ResponseMarker {
  private final Retrofit retrofit;

  public ApiClient(String baseUrl, OkHttpClient okHttpClient) {
    // Fresh adapter instances are made here; they have no fields, so separate instances behave
    // alike.
    Gson gson = createGson(new DateTimeTypeAdapter(), new LocalDateTypeAdapter());
    retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  /** A Gson that reads and writes the models' Joda dates. */
  public static Gson createGson(DateTimeTypeAdapter dateTimeTypeAdapter, LocalDateTypeAdapter localDateTypeAdapter) {
    return new GsonBuilder()
        .registerTypeAdapter(DateTime.class, dateTimeTypeAdapter)
        .registerTypeAdapter(LocalDate.class, localDateTypeAdapter)
        .create();
  }

  /**
   * Retrofit rejects a class that is not an interface.
   */
  public <S> S createService(Class<S> serviceClass) {
    return retrofit.create(serviceClass);
  }
}
