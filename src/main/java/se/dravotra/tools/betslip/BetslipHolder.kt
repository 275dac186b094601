package se.dravotra.tools.betslip

import java.io.Serializable

/**
 * Carries a betslip response.
 */
interface BetslipHolder<BetslipResponse> : Serializable {

    /**
     * Returns whether a response is valid or not.
     */
    fun isValid(): Boolean

    /**
     * Returns a useful message object that can be displayed to the user.
     */
    fun getMessage(): MessageObject

    /**
     * Returns whether the betslip response is a buy response or not
     */
    fun isConfirmed(): Boolean
}
