/*
 * Wager condition types for WagerConditionEvaluator. Count and game conditions name a counter key,
 * while the amount condition names a string key in ConditionStore.
 */
package se.dravotra.tooltip.experience.conditions.wagers

import se.dravotra.tooltip.experience.conditions.TooltipCondition
import se.dravotra.tooltip.experience.conditions.counter.CounterKey

/**
 * Met once the counter under key reaches threshold, inclusive.
 */
class WagerCountCondition(val key: CounterKey, val threshold: Int) : TooltipCondition

// The amount is read from the ConditionStore under key.
class WagerAmountCondition(val key: String, val threshold: Long) : TooltipCondition

// key counts the wagers on one game.
class WagerGameCondition(val key: CounterKey, val threshold: Int) : TooltipCondition
