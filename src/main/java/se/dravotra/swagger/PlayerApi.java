package se.dravotra.swagger;

import io.reactivex.k;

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

/**
 * Paths have no leading slash, so Retrofit resolves them against its base URL.
 */
public interface PlayerApi {

	@DELETE("player/sessions")
	k<EndPlayerSessionReply> endPlayerSession();

	@GET("player/transfer/transactionstatus")
	k<TransactionStatusReply> getTransactionStatus(@Query("paymentRef") String paymentReference);

	@HTTP( method = "DELETE", path = "player/bankcard", hasBody = true )
	k<PlayerDeleteBankcardReply> deleteBankcard(@Body DeleteBankcardRequestBody deleteBankcardRequestBody);

	@PUT("player/transfer")
	k<InitiatePaymentReply> initiatePayment(@Body PaymentRequest paymentRequest);

	/**
	 * The "1" is a fixed path segment, not a parameter.
	 */
	@GET("player/1/balance")
	k<GetBalanceReply> getBalance();

	@GET("player/bankcard")
	k<GetBankCardReply> getBankCard();

	@GET("player/gamelimits")
	k<GetGameLimitsReply> getGameLimits();
}
