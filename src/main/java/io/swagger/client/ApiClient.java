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
    Gson gson = new GsonBuilder()
        .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
        .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
        .create();
    retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  public <S> S createService(Class<S> serviceClass) {
    return retrofit.create(serviceClass);
  }
}
