/*
 * Retrofit GET that puts messageId into the path and emits the confirmed-message reply as an
 * Observable.
 */
package se.dravotra.swagger;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import se.dravotra.swagger.model.GetConfirmRcMessagesReply;

public interface RealityCheckApi {
	@GET("customer/realitycheck/confirmed/{messageId}")
	Observable<GetConfirmRcMessagesReply> fetchConfirmedRcMessage(@Path("messageId") String messageId);
}
