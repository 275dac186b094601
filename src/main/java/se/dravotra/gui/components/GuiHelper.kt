/*
 * Declares GuiHelper, which keeps the Android Context passed to its constructor.
 */
package se.dravotra.gui.components

import android.content.Context

class GuiHelper(private val context: Context)
