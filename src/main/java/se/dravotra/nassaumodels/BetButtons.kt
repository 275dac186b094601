/*
 * Bet button settings mapped by Gson: minimum and maximum bet, preset button amounts and a
 * dynamic-amount flag. Each default applies when the constructor is called from Kotlin without
 * that argument.
 */
package se.dravotra.nassaumodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BetButtons(
        @SerializedName("minimumBet")
        private val minimumBet: Int = 10,
        @SerializedName("maximumBet")
        private val maximumBet: Int = 500,
        @SerializedName("buttonAmounts")
        private val buttonAmounts: List<Int> = listOf(10, 50, 100, 200),
        @SerializedName("useDynamicButtonAmount")
        private val useDynamicButtonAmount: Boolean = false
) : Serializable
