/*
 * Wraps the phone number for a Swish deposit. For example, "070-123 45 67" strips to "0701234567"
 * and passes.
 */
package se.dravotra.baseapplication.depositmoney

class SwishPaymentData(val phoneNumber: String) {

    /**
     * A Swedish mobile number: 07 and eight digits, or +467 / 467 and eight digits. Spaces and
     * dashes are ignored.
     */
    fun isPhoneNumberValid(): Boolean =
        phoneNumber.replace(Regex("[\\s-]"), "").matches(Regex("(07|\\+467|467)\\d{8}"))
}
