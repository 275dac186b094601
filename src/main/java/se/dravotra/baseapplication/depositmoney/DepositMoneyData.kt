package se.dravotra.baseapplication.depositmoney

import se.dravotra.swagger.model.DepositReply

/**
 * The state of one deposit card row. amount is the entered text.
 */
class DepositMoneyData(
    var method: DepositMoneyMethod,
    var amount: String?,
    val swishData: SwishPaymentData,
    val cardData: BankCardPaymentData,
    val depositReply: DepositReply?
)
