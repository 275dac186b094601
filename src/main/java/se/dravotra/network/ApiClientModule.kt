/*
 * Holds the API base URL and builds a new ApiClient on it each time provideApiClient is called.
 */
package se.dravotra.network

import android.content.Context
import io.swagger.client.ApiClient
import okhttp3.OkHttpClient
import se.dravotra.tools.logging.Logger

class ApiClientModule(private val baseUrl: String) {

    fun provideApiClient(context: Context, okHttpClient: OkHttpClient, logger: Logger) =
        ApiClient(baseUrl, okHttpClient)
}
