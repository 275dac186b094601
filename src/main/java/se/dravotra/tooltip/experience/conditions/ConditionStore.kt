/*
 * Reads long values from the tooltip_conditions settings context, giving 0 for any key never
 * stored.
 */
package se.dravotra.tooltip.experience.conditions

import se.dravotra.tools.settings.SettingsManager

class ConditionStore(private val settingsManager: SettingsManager) {
    fun getLong(key: String): Long = settingsManager.getLong("tooltip_conditions", key, 0L)
}
