/*
 * Names the deposit method a DepositMoneyData row uses, or UNDEFINED.
 */
package se.dravotra.baseapplication.depositmoney

enum class DepositMoneyMethod {
    SWISH_DEPOSIT_METHOD,
    BANK_CARD_DEPOSIT_METHOD,
    UNDEFINED
}
