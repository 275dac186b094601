/*
 * Declares an empty marker interface that DefaultBankIDStarter implements.
 */
package se.dravotra.baseapplication.login

interface BankIDStarter
