/*
 * Keeps the formatter, KYC, SpelpausHandler and condition tracker it is built with, and exposes
 * four public mutable fields that any holder can read and overwrite without checks.
 */
package se.dravotra.baseapplication.state

import se.dravotra.baseapplication.kyc.KYC
import se.dravotra.baseapplication.spelpaus.SpelpausHandler
import se.dravotra.swagger.model.BankCard
import se.dravotra.swagger.model.DepositReply
import se.dravotra.tooltip.experience.conditions.tracking.ConditionTracker
import se.dravotra.tools.format.AmountFormatter

/**
 * The logged-in player's data as last loaded from the player API.
 */
class LoginState(
    private val amountFormatter: AmountFormatter,
    private val kyc: KYC,
    private val spelpausHandler: SpelpausHandler,
    private val conditionTracker: ConditionTracker
) {
    /** Empty until game limits are loaded, which counts as limits missing. */
    var depositReply: DepositReply = DepositReply()
    /**
     * Starts null, unlike depositReply, so readers must handle the absent case until a card reply
     * is stored.
     */
    var bankCardReply: BankCard? = null
    /**
     * Both strings start null and can be set to any value, including back to null, so null also
     * means not yet stored.
     */
    var balance: String? = null
    var mobileStatus: String? = null
}
