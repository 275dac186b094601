/*
 * Holds a card number and a validity flag; isCardSet only checks that the number is non-empty.
 */
package se.dravotra.baseapplication.depositmoney

class BankCardPaymentData(val cardNumber: String, val isValid: Boolean) {

    fun isCardSet(): Boolean = cardNumber.isNotEmpty()
}
