/*
 * Retrofit interface for player endpoints, covering ending the session, starting a transfer and
 * looking up its status, balance, reading and deleting the bank card, and game limits. Each call
 * returns an Observable of its reply model.
 */
package se.dravotra.swagger;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import se.dravotra.swagger.model.DeleteBankcardRequestBody;
import se.dravotra.swagger.model.EndPlayerSessionReply;
import se.dravotra.swagger.model.GetBalanceReply;
import se.dravotra.swagger.model.GetBankCardReply;
import se.dravotra.swagger.model.GetGameLimitsReply;
import se.dravotra.swagger.model.InitiatePaymentReply;
import se.dravotra.swagger.model.PaymentRequest;
import se.dravotra.swagger.model.PlayerDeleteBankcardReply;
import se.dravotra.swagger.model.TransactionStatusReply;

public interface PlayerApi {

	@DELETE("player/sessions")
	Observable<EndPlayerSessionReply> endPlayerSession();

	/**
	 * Payment status is looked up by the reference passed as the paymentRef query value.
	 */
	@GET("player/transfer/transactionstatus")
	Observable<TransactionStatusReply> getTransactionStatus(@Query("paymentRef") String paymentReference);

	@HTTP( method = "DELETE", path = "player/bankcard", hasBody = true )
	Observable<PlayerDeleteBankcardReply> deleteBankcard(@Body DeleteBankcardRequestBody deleteBankcardRequestBody);

	@PUT("player/transfer")
	Observable<InitiatePaymentReply> initiatePayment(@Body PaymentRequest paymentRequest);

	@GET("player/1/balance")
	Observable<GetBalanceReply> getBalance();

	@GET("player/bankcard")
	Observable<GetBankCardReply> getBankCard();

	@GET("player/gamelimits")
	Observable<GetGameLimitsReply> getGameLimits();
}
