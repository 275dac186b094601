/*
 * Decides whether every given condition holds. For each condition it looks up the condition's
 * runtime class in an injected map of evaluator providers and asks that evaluator.
 */
package se.dravotra.tooltip.experience

import javax.inject.Provider
import se.dravotra.tools.logging.Logger
import se.dravotra.tooltip.experience.conditions.ConditionEvaluator
import se.dravotra.tooltip.experience.conditions.TooltipCondition

class TooltipExperience(
    private val conditionBindings: Map<Class<*>, Provider<ConditionEvaluator<*>>>,
    private val logger: Logger
) {

    // A condition whose class has no bound evaluator is not met.
    @Suppress("UNCHECKED_CAST")
    fun meetsConditions(vararg conditions: TooltipCondition): Boolean = conditions.all { condition ->
        val evaluator = conditionBindings[condition.javaClass]?.get() as ConditionEvaluator<TooltipCondition>?
        if (evaluator == null) logger.warning("No evaluator for ${condition.javaClass.name}")
        // The lookup uses the exact class, so a subclass needs its own entry. all() stops at the
        // first unmet condition and returns true for an empty argument list, so a call with no
        // conditions always passes.
        evaluator?.isMet(condition) == true
    }
}
