/*
 * Reads a stored wager amount through ConditionStore, which returns 0 for a key never stored.
 */
package se.dravotra.tooltip.experience.conditions.wagers

import se.dravotra.tooltip.experience.conditions.ConditionStore
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter

class WagerCounter(
    private val conditionCounter: ConditionCounter,
    private val conditionStore: ConditionStore
) {
    fun getAmount(key: String) = conditionStore.getLong(key)
}
