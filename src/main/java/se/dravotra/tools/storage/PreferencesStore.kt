/*
 * Keeps a Context and one more store object; declares nothing else.
 */
package se.dravotra.tools.storage

import android.content.Context

class PreferencesStore(private val context: Context, private val obfuscatedPreferences: ObfuscatedPreferences)
