/*
 * Retrofit interface with two GET calls returning Observables of app configuration models; each
 * path fixes the routesDomain query, and the caller's segment is sent as the include parameter.
 */
package se.dravotra.swagger;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import se.dravotra.nassaumodels.CasinoAppConfiguration;
import se.dravotra.nassaumodels.OddsetAppConfiguration;

public interface AppConfigApi {
	@GET("content/app/svs-apps-oddset-android?routesDomain=spela")
	Observable<OddsetAppConfiguration> fetchOddsetAppConfiguration(@Query("include") String segment);

	@GET("content/app/svs-apps-casino-android?routesDomain=spela")
	Observable<CasinoAppConfiguration> fetchCasinoAppConfiguration(@Query("include") String segment);
}
