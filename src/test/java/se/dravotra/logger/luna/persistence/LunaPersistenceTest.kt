/*
 * Stores JSON strings in the database, reads them back in insertion order and deletes them.
 */
package se.dravotra.logger.luna.persistence

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.dravotra.tools.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LunaPersistenceTest {
    /**
     * Built lazily, on first use in each test, on a fresh database of the Robolectric application.
     */
    private val p by lazy {
        LunaPersistence(LunaDatabaseHelper(RuntimeEnvironment.getApplication()), Logger(object : Logger.Sink {
            override fun reportError(message: String, throwable: Throwable) {}
        }))
    }

    private fun readAll(): List<PersistedEntry> {
        val c = p.queryEntries()
        // Reads one entry per step while the cursor still has rows; the sequence ends at the first
        // null.
        return generateSequence { if (p.hasRows(c)) p.readEntry(c) else null }.toList()
    }

    @Test fun storesReadsOldestFirstAndDeletes() {
        p.storeJson("{\"a\":1}")
        p.storeJson("{\"b\":2}")
        val first = readAll()
        assertEquals(listOf("{\"a\":1}", "{\"b\":2}"), first.map { it.json })
        // After the oldest entry is deleted, a new store goes after the remaining one.
        p.deleteEntry(first[0])
        p.storeJson("{\"c\":3}")
        assertEquals(listOf("{\"b\":2}", "{\"c\":3}"), readAll().map { it.json })
        p.deleteAll(readAll())
        assertFalse(p.hasRows(p.queryEntries()))
    }

    @Test fun declinesJsonOf3950CharsOrMore() {
        // 3950 characters are declined and 3949 are stored, so only one entry is read back.
        p.storeJson("x".repeat(3950))
        p.storeJson("x".repeat(3949))
        assertEquals(listOf(3949), readAll().map { it.json.length })
    }
}
