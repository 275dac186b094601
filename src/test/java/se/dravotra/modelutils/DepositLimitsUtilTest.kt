/*
 * Tests the deposit limit helpers on replies parsed from JSON.
 */
package se.dravotra.modelutils

import com.google.gson.Gson
import org.junit.Assert.*
import org.junit.Test
import se.dravotra.modelutils.DepositLimitsUtil.Companion.LimitType
import se.dravotra.swagger.model.DepositReply
import se.dravotra.tools.format.AmountFormatter
import java.util.Locale

class DepositLimitsUtilTest {
    /**
     * Uses the Swedish formatter to parse the limit strings.
     */
    private val util = DepositLimitsUtilFactory.create { AmountFormatter(Locale("sv", "SE")) }.get()

    private fun item(limit: String, remaining: String) = """{"limit":"$limit","remaining":"$remaining"}"""
    private fun reply(day: String, week: String, month: String) =
        Gson().fromJson("""{"day":$day,"week":$week,"month":$month}""", DepositReply::class.java)

    @Test fun lowestAlmostReachedLimitAndMinimumRemaining() {
        // Day 1000/100 is within 10 % of its limit, week 400/81 is just above 20 %, which is 80,
        // and month 5000/90 is within 500. Of the two almost-reached limits, month has the least
        // left.
        val r = reply(item("1000", "100"), item("400", "81"), item("5000", "90"))
        assertFalse(util.isAnyMissing(r))
        assertEquals(LimitType.MONTH, util.getLowestLimitType(r))
        // The minimum is taken over all three remaining amounts, 81, whether or not its limit is
        // close.
        assertEquals(81.0, util.getMinimumLimit(r)!!, 0.0)
        assertFalse(util.isMinimumZero(r))
    }

    @Test fun thresholdIsTwentyPercentUpTo500ElseTenAndTiesKeepDayFirst() {
        // Day 500/100 is exactly 20 % and counts as reached; month 2000/100 is within 200 and ties
        // at 100, and DAY wins the tie.
        assertEquals(LimitType.DAY, util.getLowestLimitType(reply(item("500", "100"), item("600", "61"), item("2000", "100"))))
        // 101 > 100, 61 > 60 and 201 > 200, so nothing is close.
        assertNull(util.getLowestLimitType(reply(item("500", "101"), item("600", "61"), item("2000", "201"))))
    }

    @Test fun missingLimitsAndZeroRemaining() {
        assertTrue(util.isAnyMissing(null))
        assertTrue(util.isAnyMissing(DepositReply()))
        // An empty limit string counts as missing.
        assertTrue(util.isAnyMissing(reply(item("500", "1"), item("", "1"), item("500", "1"))))
        assertNull(util.getMinimumLimit(null))
        assertNull(util.getLowestLimitType(null))
        assertFalse(util.isMinimumZero(null))
        // One zero remaining among the three is enough.
        assertTrue(util.isMinimumZero(reply(item("500", "50"), item("900", "0"), item("900", "50"))))
    }
}
