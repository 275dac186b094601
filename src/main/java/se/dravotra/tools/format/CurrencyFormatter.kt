/*
 * Holds a FormatProvider and Resources given at construction; no other members.
 */
package se.dravotra.tools.format

import android.content.res.Resources

class CurrencyFormatter(private val formatProvider: FormatProvider, private val resources: Resources)
