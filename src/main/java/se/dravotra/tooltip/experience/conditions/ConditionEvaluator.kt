/*
 * Contract for deciding whether one kind of tooltip condition currently holds.
 */
package se.dravotra.tooltip.experience.conditions

interface ConditionEvaluator<T : TooltipCondition> {
    fun isMet(condition: T): Boolean
}
