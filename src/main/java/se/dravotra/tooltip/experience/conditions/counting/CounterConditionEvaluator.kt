/*
 * Checks a CounterCondition against the count that ConditionCounter has stored.
 */
package se.dravotra.tooltip.experience.conditions.counting

import se.dravotra.tools.logging.Logger
import se.dravotra.tooltip.experience.conditions.ConditionEvaluator
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter

class CounterConditionEvaluator(
    private val conditionCounter: ConditionCounter,
    private val logger: Logger
) : ConditionEvaluator<CounterCondition> {

    /**
     * The comparison is inclusive, so threshold 2 is met by a count of 2. A threshold of 0 or less
     * is met even by a key that was never counted.
     */
    override fun isMet(condition: CounterCondition) =
        conditionCounter.getCount(condition.key) >= condition.threshold
}
