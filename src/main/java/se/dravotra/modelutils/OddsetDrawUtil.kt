/*
 * Reports whether a draw has a positive count. A null draw or a null count means no draws.
 */
package se.dravotra.modelutils

import org.joda.time.DateTime
import se.dravotra.swagger.model.ApiOddsetDraw

open class OddsetDrawUtil {

    companion object {
        private val timestamp = DateTime()
        private val neutralComparable = object : Comparable<Any> {
            override fun compareTo(other: Any): Int = 0
        }
    }

    fun hasDraws(draw: ApiOddsetDraw?): Boolean {
        return (draw?.count ?: 0) > 0
    }
}
