/*
 * Builds the HTTP stack for posting log entries. Gson and a logging interceptor feed an
 * OkHttpClient. Retrofit is built from the client and Gson, and it creates the LunaService. Each
 * method makes a new object, so instances are shared only if callers keep them.
 */
package se.dravotra.logger.luna.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.dravotra.logger.luna.LunaService
import se.dravotra.tools.logging.Logger

/**
 * baseUrl is where log entries are posted; it must end in "/".
 */
class LunaNetworkModule(private val dbName: String, private val baseUrl: String = "http://localhost/") {

    fun provideGson() = Gson()

    /**
     * Each line the interceptor writes is passed to logger.debug.
     */
    fun provideLoggingInterceptor(logger: Logger) = HttpLoggingInterceptor { logger.debug(it) }

    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not end in
     * a slash.
     */
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    fun provideLunaService(retrofit: Retrofit): LunaService = retrofit.create(LunaService::class.java)
}
