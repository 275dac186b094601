/*
 * Keeps a count per key in the tooltip_counters settings context, and also stores when each key
 * was first counted, under the key's name with _first appended. Both are read back with a default
 * of 0, so a key that was never counted has count 0 and time 0.
 */
package se.dravotra.tooltip.experience.conditions.counter

import se.dravotra.tools.logging.Logger
import se.dravotra.tools.settings.SettingsManager

private const val CONTEXT = "tooltip_counters"
private const val FIRST = "_first"

class ConditionCounter(private val settingsManager: SettingsManager, private val logger: Logger) {

    // The first increment also records when the key was first counted.
    fun increment(key: CounterKey) {
        val count = getCount(key)
        // Only the step from 0 to 1 writes the timestamp, so later increments keep the first time.
        // For example, three increments leave a count of 3 and the time of the first call.
        if (count == 0) settingsManager.setLong(CONTEXT, key.name + FIRST, System.currentTimeMillis())
        settingsManager.setInt(CONTEXT, key.name, count + 1)
    }

    fun getCount(key: CounterKey): Int = settingsManager.getInt(CONTEXT, key.name, 0)

    // 0 when never counted.
    fun getFirstTime(key: CounterKey): Long = settingsManager.getLong(CONTEXT, key.name + FIRST, 0L)
}
