/*
 * Read-only view over ConditionCounter that answers count, flag and elapsed-time questions for a
 * key. TrackerConditionEvaluator uses it for each tracked condition type.
 */
package se.dravotra.tooltip.experience.conditions.tracking

import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter
import se.dravotra.tooltip.experience.conditions.counter.CounterKey

class ConditionTracker(private val conditionCounter: ConditionCounter) {

    fun getCount(key: CounterKey) = conditionCounter.getCount(key)

    /**
     * A key is flagged once it has been counted at least once.
     */
    fun isFlagged(key: CounterKey) = conditionCounter.getCount(key) > 0

    // Null when the key was never counted.
    fun millisSinceFirst(key: CounterKey): Long? =
        conditionCounter.getFirstTime(key).takeIf { it > 0 }?.let { System.currentTimeMillis() - it }
}
