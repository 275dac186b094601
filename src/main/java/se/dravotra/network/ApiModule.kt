/*
 * Supplies network objects built from an ApiComponent: the swagger API services, marker views of
 * its ApiClient and a Gson, plus an OkHttpClient, a SessionProvider and a SocketCore. Every API
 * service and marker comes from component.apiClient(). The client's base URL, fixed when the
 * component is built from a URL string, therefore applies to them all.
 */
package se.dravotra.network

import com.google.gson.Gson
import io.swagger.client.ApiClient
import io.swagger.client.DateTimeTypeAdapter
import io.swagger.client.LocalDateTypeAdapter
import okhttp3.OkHttpClient
import se.dravotra.api.socket.SocketCore
import se.dravotra.session.SessionProvider
import se.dravotra.swagger.ApiMarker
import se.dravotra.swagger.AppConfigApi
import se.dravotra.swagger.ModelMarker
import se.dravotra.swagger.PlayerApi
import se.dravotra.swagger.RealityCheckApi
import se.dravotra.swagger.ResponseMarker
import se.dravotra.tools.DimensionsHelper
import se.dravotra.tools.logging.Logger

class ApiModule {

    /**
     * A plain OkHttpClient with default settings, new on each call.
     */
    fun provideOkHttpClient() = OkHttpClient()

    /**
     * Each call creates a new ApiClientModule holding baseUrl, so a different URL needs a new
     * component.
     */
    fun provideApiComponent(builder: ApiComponent.Builder, baseUrl: String): ApiComponent =
        builder.apiClientModule(ApiClientModule(baseUrl)).build()

    /**
     * createService builds a service object for the given interface from the client. The
     * AppConfigApi and RealityCheckApi methods follow the same path.
     */
    fun providePlayerApi(component: ApiComponent): PlayerApi =
        component.apiClient().createService(PlayerApi::class.java)

    fun provideAppConfigApi(component: ApiComponent): AppConfigApi =
        component.apiClient().createService(AppConfigApi::class.java)

    fun provideRealityCheckApi(component: ApiComponent): RealityCheckApi =
        component.apiClient().createService(RealityCheckApi::class.java)

    // The API client stands for the API, its models and its responses.
    fun provideApiMarker(component: ApiComponent): ApiMarker = component.apiClient()

    fun provideModelMarker(component: ApiComponent): ModelMarker = component.apiClient()

    fun provideResponseMarker(component: ApiComponent): ResponseMarker = component.apiClient()

    /**
     * The two adapters are handed to ApiClient.createGson, which builds the Gson from them.
     */
    fun provideGson(dateTimeTypeAdapter: DateTimeTypeAdapter, localDateTypeAdapter: LocalDateTypeAdapter): Gson =
        ApiClient.createGson(dateTimeTypeAdapter, localDateTypeAdapter)

    fun provideSessionProvider(logger: Logger) = SessionProvider(logger)

    fun provideSocketCore(baseUrl: String, logger: Logger, gson: Gson, dimensionsHelper: DimensionsHelper) =
        SocketCore()
}
