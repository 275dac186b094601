/*
 * Checks that whitespace counts as content, that ifNotEmpty returns null on empty and the block's
 * result otherwise, and that join uses the separator.
 */
package se.dravotra.tools

import org.junit.Assert.*
import org.junit.Test

class StringUtilsTest {
    @Test fun emptinessAndJoin() {
        assertFalse(isNotEmpty(null))
        assertFalse(isNotEmpty(""))
        assertTrue(isNotEmpty(" "))
        assertNull(ifNotEmpty("") { it.length })
        assertEquals(1, ifNotEmpty(" ") { it.length })
        assertEquals("a, b", listOf("a", "b").join(", "))
    }
}
