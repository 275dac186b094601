/*
 * Names a counter. The name is used directly as the settings key.
 */
package se.dravotra.tooltip.experience.conditions.counter

open class CounterKey(val name: String)
