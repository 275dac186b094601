/*
 * Tests Swedish amount formatting with the app's provided locale: grouping, comma decimals, the kr
 * suffix and invalid input.
 */
package se.dravotra.tools.format

import org.junit.Assert.assertEquals
import org.junit.Test
import se.dravotra.tools.locale.LocaleModule

class AmountFormatterTest {
    private val f = AmountFormatterFactory.create { LocaleModule().provideLocale() }.get()

    @Test fun formatsWithGroupingDecimalsAndCurrency() {
        // The third decimal is rounded away, and a no-break space goes before kr.
        assertEquals("1 234 567,89\u00A0kr", f.formatAmount("1234567.891"))
        // Comma decimals parse, and one decimal is padded to two.
        assertEquals("1 234,50\u00A0kr", f.formatAmount("1234,5"))
        // A whole number gets no decimals.
        assertEquals("1 234\u00A0kr", f.formatAmount("1234"))
    }

    @Test fun normalizeEdgeCases() {
        assertEquals("", f.normalizeAmount(null))
        assertEquals("-", f.normalizeAmount("-"))
        assertEquals("25 kr", f.normalizeAmount("25 kr"))
        // Text that is not a number becomes 0 kr.
        assertEquals("0\u00A0kr", f.normalizeAmount("abc"))
        // The second argument replaces the suffix, so an empty one gives the bare number.
        assertEquals("5", f.normalizeAmount("5", ""))
    }

    @Test fun twoDecimals() {
        // 1234,567 rounds up to 1234,57.
        assertEquals("1234,57", f.formatTwoDecimals("1234,567"))
        // Invalid or null input gives an empty string.
        assertEquals("", f.formatTwoDecimals("abc"))
        assertEquals("", f.formatTwoDecimals(null))
    }
}
