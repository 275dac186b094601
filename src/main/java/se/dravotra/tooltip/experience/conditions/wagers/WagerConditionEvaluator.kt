/*
 * Evaluates wager conditions. Count and per-game conditions are rewrapped as CounterCondition and
 * passed to CounterConditionEvaluator, so they follow its inclusive rule over ConditionCounter.
 * Amount conditions compare the long that WagerCounter reads from ConditionStore against the
 * threshold.
 */
package se.dravotra.tooltip.experience.conditions.wagers

import se.dravotra.tooltip.experience.conditions.ConditionEvaluator
import se.dravotra.tooltip.experience.conditions.TooltipCondition
import se.dravotra.tooltip.experience.conditions.counting.CounterCondition
import se.dravotra.tooltip.experience.conditions.counting.CounterConditionEvaluator

class WagerConditionEvaluator(
    private val wagerCounter: WagerCounter,
    private val counterConditionEvaluator: CounterConditionEvaluator
) : ConditionEvaluator<TooltipCondition> {

    /**
     * Both count kinds go through the same counter check. An amount of 500 against threshold 500
     * is met, an unknown key reads as 0, and any other condition type is never met.
     */
    override fun isMet(condition: TooltipCondition) = when (condition) {
        is WagerCountCondition -> counterConditionEvaluator.isMet(CounterCondition(condition.key, condition.threshold))
        is WagerGameCondition -> counterConditionEvaluator.isMet(CounterCondition(condition.key, condition.threshold))
        is WagerAmountCondition -> wagerCounter.getAmount(condition.key) >= condition.threshold
        else -> false
    }
}
