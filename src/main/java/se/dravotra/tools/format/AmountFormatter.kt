/*
 * Turns amounts into display text with space-grouped thousands, a comma decimal and, by default, a
 * "kr" suffix after a non-breaking space. Input text is parsed to a Double, with either a comma or
 * a dot as the decimal mark, and then formatted. formatAmount and formatInteger fix the suffix to
 * "kr". reformatDecimal and formatNumber apply the same parse-then-format steps to any
 * DecimalFormat pattern, without a suffix.
 */
package se.dravotra.tools.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

open class AmountFormatter(private val locale: Locale) {

    fun formatAmount(amount: String?): String {
        return normalizeAmount(amount, "kr")
    }

    fun formatInteger(amount: Int): String {
        return formatCurrency(amount.toDouble(), "kr")
    }

    fun normalizeAmount(amount: String?, currency: String = "kr"): String {

        if (amount == null) {
            return ""
        }

        if ("-" == amount) {
            return "-"
        }

        // Text that already ends in the currency, such as "100 kr", is returned as given. With an
        // empty currency this check is skipped and the text is reformatted.
        if (currency.isNotEmpty() && amount.endsWith(currency)) {
            return amount
        }

        // Unparsable text becomes 0.0, so "abc" gives 0 followed by a non-breaking space and kr.
        return formatCurrency(parseAmount(amount), currency)
    }

    fun formatCurrency(amount: Double, currency: String = "kr") : String {
        return try {
            val otherSymbols = DecimalFormatSymbols.getInstance(locale)

            otherSymbols.decimalSeparator = ','
            otherSymbols.groupingSeparator = ' '
            val currencyFormat = DecimalFormat("#,##0.00", otherSymbols)
            currencyFormat.groupingSize = 3;
            currencyFormat.isGroupingUsed = true;

            // 1234567.5 gives "1 234 567,50", while 1234.0 has its ",00" removed below, giving "1
            // 234" plus the suffix. The locale supplies only the symbols other than the two
            // separators set above.
            var resultString = currencyFormat.format(amount)
            if(currency.isNotBlank()){
                resultString += "\u00A0" + currency // use a non breaking space
            }

            resultString
                .replace(",00", ""); // Drop a zero decimal part
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Null or unparsable text gives 0.0, and "12,5" becomes 12.5.
     */
    fun parseAmount(amount: String?): Double {
        return amount
            ?.replace(',', '.')
            ?.toDoubleOrNull()
            ?: 0.0
    }


    /** Replace numbers to be according to format **/
    fun formatTwoDecimals(value: String?): String {
        return reformatDecimal(value, "0.00")
    }

    fun reformatDecimal(value: String?, decimalFormat: String): String {
        return if (value != null) {
            var result = ""
            try {
                val nf = NumberFormat.getInstance(Locale.US)
                // Commas become dots so the US parser reads them as decimal points. For example,
                // "3,14159" with the pattern "0.00" gives "3,14".
                val number = nf.parse(value.replace(',', '.'))

                result = formatNumber(number?.toDouble() ?: 0.0, decimalFormat)
            } catch (e: ParseException) {
                // Unparsable input gives an empty string
            }

            result
        } else {
            ""
        }
    }

    fun formatNumber(amount: Double, decimalFormat: String): String {
        val otherSymbols = DecimalFormatSymbols(Locale.US)
        otherSymbols.decimalSeparator = ','
        val currencyFormat = DecimalFormat(decimalFormat, otherSymbols)

        return try {
            currencyFormat.format(amount)
        } catch (e: ArithmeticException) {
            ""
        }
    }
}
