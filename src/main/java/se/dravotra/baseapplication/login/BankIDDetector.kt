package se.dravotra.baseapplication.login

/** Indicates whether BankID is installed */
interface BankIDDetector {
    /**
     * BankIDLoginViewModel queries this once, when it is constructed.
     */
    fun isBankIDInstalled(): Boolean
}
