/*
 * Picks which deposit method to offer from the user's saved choice and from what is usable right
 * now. A saved Swish choice holds only while the mobile number is verified and the Swish app is
 * installed. A saved bank card choice holds only while the card is valid. Otherwise the fallback
 * tries Swish, then the bank card, and ends at UNDEFINED. Availability is read again through
 * DepositMoneyUtil and SwishAppDetector on every call and is never cached.
 */
package se.dravotra.baseapplication.depositmoney

import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.BANK_CARD_DEPOSIT_METHOD
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.SWISH_DEPOSIT_METHOD
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.UNDEFINED
import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector
import se.dravotra.modelutils.DepositLimitsUtil

public class DepositMoneyMethodResolver(
    private val depositLimitsUtil: DepositLimitsUtil,
    private val depositMoneyUtil: DepositMoneyUtil,
    private val swishAppDetector: SwishAppDetector
) {

    /**
     * Example: Swish was saved but the app has been removed and the card is valid, so the saved
     * getter yields UNDEFINED and the fallback returns bank card.
     */
    public fun resolveDepositMethod(): DepositMoneyMethod {
        val savedMethod = savedAvailableMethod
        return if (savedMethod == UNDEFINED) fallbackMethod else savedMethod
    }

    /**
     * True only when both Swish and the bank card are usable; UNDEFINED never makes the result
     * false.
     */
    public fun areAllMethodsAvailable(): Boolean = DepositMoneyMethod
        .values()
        .all {
            when (it) {
                SWISH_DEPOSIT_METHOD -> isSwishAvailable()
                BANK_CARD_DEPOSIT_METHOD -> depositMoneyUtil.isBankCardValid()
                UNDEFINED -> true
            }
        }

    private val savedAvailableMethod: DepositMoneyMethod
        get() {
            val method = depositMoneyUtil.savedDepositMethod
            return if (method == SWISH_DEPOSIT_METHOD && isSwishAvailable()) {
                SWISH_DEPOSIT_METHOD
            } else if (method == BANK_CARD_DEPOSIT_METHOD && depositMoneyUtil.isBankCardValid()) {
                BANK_CARD_DEPOSIT_METHOD
            } else {
                UNDEFINED
            }
        }

    private val fallbackMethod: DepositMoneyMethod
        get() = if (isSwishAvailable()) {
            SWISH_DEPOSIT_METHOD
        } else if (depositMoneyUtil.isBankCardValid()) {
            BANK_CARD_DEPOSIT_METHOD
        } else {
            UNDEFINED
        }

    private fun isSwishAvailable(): Boolean = depositMoneyUtil.isMobileVerified() && swishAppDetector.isInstalled()
}
