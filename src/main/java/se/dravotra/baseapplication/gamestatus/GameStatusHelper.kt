/*
 * Holds a SettingsManager passed in at construction and declares no members.
 */
package se.dravotra.baseapplication.gamestatus

import se.dravotra.tools.settings.SettingsManager

class GameStatusHelper(private val settingsManager: SettingsManager)
