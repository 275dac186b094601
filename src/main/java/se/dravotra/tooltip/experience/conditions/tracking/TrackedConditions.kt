/*
 * Condition types that TrackerConditionEvaluator checks: a count threshold, a time in milliseconds
 * since the first count, and a flag for having been counted at least once.
 */
package se.dravotra.tooltip.experience.conditions.tracking

import se.dravotra.tooltip.experience.conditions.TooltipCondition
import se.dravotra.tooltip.experience.conditions.counter.CounterKey

class TrackedCountCondition(val key: CounterKey, val threshold: Int) : TooltipCondition

// Met once at least threshold milliseconds have passed since the key was first counted.
class TrackedTimeCondition(val key: CounterKey, val threshold: Long) : TooltipCondition

class TrackedFlagCondition(val key: CounterKey) : TooltipCondition
