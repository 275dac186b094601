/*
 * Met once the counter stored under key reaches threshold, as checked by
 * CounterConditionEvaluator.
 */
package se.dravotra.tooltip.experience.conditions.counting

import se.dravotra.tooltip.experience.conditions.TooltipCondition
import se.dravotra.tooltip.experience.conditions.counter.CounterKey

class CounterCondition(val key: CounterKey, val threshold: Int) : TooltipCondition
