/*
 * Holds the Context given at construction; declares no members of its own.
 */
package se.dravotra.tools

import android.content.Context

class DimensionsHelper(private val context: Context)
