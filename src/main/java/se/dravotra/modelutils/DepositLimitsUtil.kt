/*
 * Checks the day, week and month limits of a deposit reply, parsing each amount string through
 * AmountFormatter. Periods whose remaining amount is at or below a share of their limit are
 * collected and sorted by remaining amount; the first of these gives the lowest limit type.
 */
package se.dravotra.modelutils

import se.dravotra.swagger.model.DepositItem
import se.dravotra.swagger.model.DepositReply
import se.dravotra.tools.format.AmountFormatter

class DepositLimitsUtil(private val amountFormatter: AmountFormatter) {

    companion object {
        enum class LimitType(val value: String) {
            DAY("dag"),
            WEEK("vecka"),
            MONTH("månad")
        }
    }

    /**
     * A null reply counts as missing. Otherwise it stops at the first period whose limit text is
     * null or empty.
     */
    fun isAnyMissing(reply: DepositReply?): Boolean {
        if (reply == null) return true

        val dayMissing = reply.day?.limit.isNullOrEmpty()
        if (dayMissing) return true

        val weekMissing = reply.week?.limit.isNullOrEmpty()
        if (weekMissing) return true

        val monthMissing = reply.month?.limit.isNullOrEmpty()
        return monthMissing
    }

    fun isMinimumZero(reply: DepositReply?): Boolean {
        return getMinimumLimit(reply).isZero()
    }

    /**
     * Only an exact 0.0 counts as zero; null yields false.
     */
    fun Double?.isZero() = this == 0.0

    /**
     * Returns null when no period is near its limit.
     */
    fun getLowestLimitType(reply: DepositReply?): LimitType? {
        return collectSortedLimits(reply).firstOrNull()?.first
    }

    /**
     * Returns the least of the three parsed remaining amounts, so 300, 150 and 900 give 150; it
     * returns null only for a null reply.
     */
    fun getMinimumLimit(reply: DepositReply?): Double? {
        reply ?: return null
        val dayDeposit = amountFormatter.parseAmount(reply.day.remaining)
        val weekDeposit = amountFormatter.parseAmount(reply.week.remaining)
        val monthDeposit = amountFormatter.parseAmount(reply.month.remaining)

        return minOf(dayDeposit, weekDeposit, monthDeposit)
    }

    private fun collectSortedLimits(reply: DepositReply?): List<Pair<LimitType, Double>> {
        val limitsReached = mutableListOf<Pair<LimitType, Double>>()

        addLimitIfReached(LimitType.DAY, reply?.day, limitsReached)
        addLimitIfReached(LimitType.WEEK, reply?.week, limitsReached)
        addLimitIfReached(LimitType.MONTH, reply?.month, limitsReached)

        // sortedBy is stable, so equal remaining amounts keep the day, week, month order.
        return limitsReached.sortedBy { it.second }
    }

    private fun addLimitIfReached(limitType: LimitType, depositItem: DepositItem?, limitsReached: MutableList<Pair<LimitType, Double>>) {
        // A null period is skipped and is never treated as reached.
        depositItem?.also {
            val limitAmount = amountFormatter.parseAmount(it.limit)
            // A limit counts as almost reached at 10 % of limits above 500, else at 20 %.
            val limitAlmostReachedAmount = limitAmount * if (limitAmount > 500) 0.1 else 0.2

            val depositAmount = amountFormatter.parseAmount(it.remaining)

            // With a limit of 1000 the threshold is 100, so 80 remaining is added and 120 is not;
            // a limit of exactly 500 uses 20 % and also gives 100.
            if (depositAmount <= limitAlmostReachedAmount) {
                limitsReached.add(Pair(limitType, depositAmount))
            }
        }
    }
}
