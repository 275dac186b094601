/*
 * Declares a lookup from a button id to an optional integer amount.
 */
package se.dravotra.gui.widget

interface AmountLookup {
    fun getButtonAmount(buttonId: Int): Int?
}
