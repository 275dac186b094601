/*
 * Retrofit call that loads one draw: drawId fills the {id} path segment and segment is sent as
 * include.
 */
package se.dravotra.swagger;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import se.dravotra.swagger.model.GetMixenDrawReply;

public interface MixenDrawApi {
	@GET("draw/mixen/draws/{id}")
	Observable<GetMixenDrawReply> fetchMixenDraw(@Path("id") Integer drawId, @Query("include") String segment);
}
