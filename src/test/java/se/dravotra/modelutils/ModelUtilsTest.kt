/*
 * Tests small model helpers: draw counts, hash combining and product id aliases.
 */
package se.dravotra.modelutils

import com.google.gson.Gson
import org.junit.Assert.*
import org.junit.Test
import se.dravotra.swagger.model.ApiOddsetDraw

class ModelUtilsTest {
    @Test fun oddsetDrawNeedsPositiveCount() {
        fun draw(json: String) = Gson().fromJson(json, ApiOddsetDraw::class.java)
        val u = OddsetDrawUtil()
        assertTrue(u.hasDraws(draw("""{"count":2}""")))
        assertFalse(u.hasDraws(draw("""{"count":0}""")))
        // A missing count counts like zero.
        assertFalse(u.hasDraws(draw("{}")))
        assertFalse(u.hasDraws(null))
    }

    @Test fun combineHashesIsOrderedAndNullSafe() {
        // The first hash is multiplied by 31 before the second is added: 1 * 31 + 2 = 33, and 2 *
        // 31 + 1 = 63.
        assertEquals(33, combineHashes(1, 2))
        assertEquals(63, combineHashes(2, 1))
        // A null first hash is treated as 0.
        assertEquals(2, combineHashes(null, 2))
    }

    @Test fun productAliasesResolve() {
        assertEquals(
            listOf(1, 2, 3, 4, 0),
            listOf(ProductIds.PRODUCT_ONE_ALIAS_THREE, ProductIds.PRODUCT_TWO_ALIAS_THREE, ProductIds.PRODUCT_THREE_ALIAS_TWO,
                ProductIds.PRODUCT_FOUR_ALIAS_TWO, ProductIds.PRODUCT_ZERO_ALIAS)
        )
    }
}
