/*
 * Reads login state and stored settings to answer deposit questions: whether the mobile number is
 * verified, whether a valid bank card is on file, which method was saved and which one to default
 * to. It also builds the PaymentRequest body for a deposit, formatting the amount and attaching a
 * return URL only for credit card payments. depositMethod never yields UNDEFINED.
 */
package se.dravotra.baseapplication.depositmoney

import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.BANK_CARD_DEPOSIT_METHOD
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.SWISH_DEPOSIT_METHOD
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.UNDEFINED
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.swagger.model.MobileStatus
import se.dravotra.swagger.model.PaymentRequest
import se.dravotra.swagger.model.PaymentRequest.PaymentTypeEnum
import se.dravotra.tools.format.AmountFormatter
import se.dravotra.tools.settings.SettingsManager

public class DepositMoneyUtil(
    private val loginState: LoginState,
    private val settingsManager: SettingsManager,
    private val amountFormatter: AmountFormatter,
    private val externalUriLauncher: ExternalUriLauncher
) {

    /**
     * A null mobile status counts as not verified; otherwise the status must equal the verified
     * enum's status value.
     */
    public fun isMobileVerified(): Boolean {

        return loginState.mobileStatus?.let { mobileStatus ->
            mobileStatus == MobileStatus.MOBILE_NUMBER_STATUS_VERIFIED.status
        } ?: false
    }

    /**
     * A missing bank card reply counts as invalid.
     */
    public fun isBankCardValid(): Boolean {
        return loginState.bankCardReply?.isValid() == true
    }

    /**
     * Returns null when two-decimal formatting yields an empty string, so callers must handle a
     * missing body. The URL is built from the raw amount passed in, not from the formatted value.
     */
    public fun createPaymentRequest(amount: String, depositType: PaymentTypeEnum): PaymentRequest? {
        val value = amountFormatter.formatTwoDecimals(amount)
        if (value.isNotEmpty()) {
            val body = PaymentRequest()
            body.amount = value
            body.paymentType = depositType
            body.paymentUrl = buildPaymentUrl(amount, depositType)
            return body
        } else return null
    }

    private fun buildPaymentUrl(amount: String, depositType: PaymentTypeEnum): String {
        // Only CREDITCARD gets a resolved return URL, with the transfer type and amount in its
        // query; every other type gets an empty string.
        return when (depositType) {
            PaymentTypeEnum.CREDITCARD -> externalUriLauncher.resolveUrl("/overforingar/efter-overforing?transferType=creditcard&amount=$amount", true)
            PaymentTypeEnum.UNKNOWN,
            PaymentTypeEnum.SWEDBANK,
            PaymentTypeEnum.NORDEA,
            PaymentTypeEnum.HANDELSBANKEN,
            PaymentTypeEnum.SEB,
            PaymentTypeEnum.SWISH,
            PaymentTypeEnum.MASTERPASS -> ""
        }
    }

    /**
     * Stored as an enum under a named settings context; UNDEFINED comes back when nothing has been
     * saved.
     */
    public val savedDepositMethod: DepositMoneyMethod
        get() = settingsManager.getEnum(
            "preference_current_deposit_method_context_name",
            "preference_key_current_deposit_method",
            UNDEFINED,
            DepositMoneyMethod::class.java
        ) as DepositMoneyMethod

    /**
     * Tries the saved method if it is not UNDEFINED, then the default from resolveDefaultMethod if
     * that is not UNDEFINED, then Swish. Example: nothing saved, mobile unverified and no valid
     * card gives Swish.
     */
    public val depositMethod: DepositMoneyMethod
        get() {
            val savedMethodOrUndefined: DepositMoneyMethod? = savedDepositMethod

            val depositMoneyMethod: DepositMoneyMethod? = (
                savedMethodOrUndefined.takeIf {
                    savedMethodOrUndefined != UNDEFINED
                } ?: resolveDefaultMethod().takeIf { defMethod -> defMethod != UNDEFINED }
                )
            return if (depositMoneyMethod == null) DepositMoneyMethod.SWISH_DEPOSIT_METHOD else depositMoneyMethod
        }

    /**
     * Unlike the resolver's fallback, Swish here needs only a verified mobile number, not an
     * installed app.
     */
    private fun resolveDefaultMethod(): DepositMoneyMethod {
        return when {
            isMobileVerified() -> SWISH_DEPOSIT_METHOD
            isBankCardValid() -> BANK_CARD_DEPOSIT_METHOD
            else -> UNDEFINED
        }
    }

    companion object
}
