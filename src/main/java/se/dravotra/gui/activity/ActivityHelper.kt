/*
 * ActivityHelper only nests Starter, which keeps the Android Context passed to it.
 */
package se.dravotra.gui.activity

import android.content.Context

class ActivityHelper {
    class Starter(private val context: Context)
}
