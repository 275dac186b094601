/*
 * Collects text into one SpannableStringBuilder through chained calls. Each Builder owns a single
 * message, and build returns that same object rather than a copy, so appends made after build
 * still change what was returned.
 */
package se.dravotra.gui.text

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Builds a message of plain text followed by values in bold, e.g. "Mobilnummer: **0701234567**".
 */
object MessageBuilder {

    class Builder(private val context: Context) {
        private val message = SpannableStringBuilder()

        fun appendText(text: String): Builder = apply { message.append(text) }

        /** A space is put before the value unless the message is empty or already ends with one. */
        fun appendValue(value: String): Builder = apply {
            if (message.isNotEmpty() && !message.last().isWhitespace()) {
                message.append(' ')
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the bold style, so
            // only the value's own characters are bold.
            message.append(value, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun build(): CharSequence = message
    }
}
