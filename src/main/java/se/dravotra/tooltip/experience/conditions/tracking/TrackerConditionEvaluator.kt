/*
 * Evaluates the tracked conditions by branching on the runtime type of the condition and asking
 * ConditionTracker for count, elapsed time or flag. Because it accepts any TooltipCondition, an
 * unrelated type reaches the else branch and is reported as not met.
 */
package se.dravotra.tooltip.experience.conditions.tracking

import se.dravotra.tools.logging.Logger
import se.dravotra.tooltip.experience.conditions.ConditionEvaluator
import se.dravotra.tooltip.experience.conditions.TooltipCondition

class TrackerConditionEvaluator(
    private val conditionTracker: ConditionTracker,
    private val logger: Logger
) : ConditionEvaluator<TooltipCondition> {

    /**
     * For a time condition first counted 5000 ms ago, threshold 3000 is met. A key that was never
     * counted gives null, and null == true is false.
     */
    override fun isMet(condition: TooltipCondition) = when (condition) {
        is TrackedCountCondition -> conditionTracker.getCount(condition.key) >= condition.threshold
        is TrackedTimeCondition ->
            conditionTracker.millisSinceFirst(condition.key)?.let { it >= condition.threshold } == true
        is TrackedFlagCondition -> conditionTracker.isFlagged(condition.key)
        else -> false
    }
}
