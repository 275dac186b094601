/*
 * Retrofit makes send a POST to log under its base URL. Nothing is sent until the returned Call is
 * executed or enqueued.
 */
package se.dravotra.logger.luna

import com.google.gson.JsonArray
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LunaService {

    /**
     * Posts queued log entries, each one the JSON that was stored.
     */
    @POST("log")
    fun send(@Body entries: JsonArray): Call<Void>
}
