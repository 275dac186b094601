package se.dravotra.tools.storage

import android.content.Context
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ObfuscatedPreferencesTest {
    @Test fun readsStoredStringOrDefault() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("Sv_Spel_Obfusticator", Context.MODE_PRIVATE).edit().putString("k", "v").commit()
        val prefs = ObfuscatedPreferences(app, null)
        assertEquals("v", prefs.readString("k", "d"))
        assertEquals("d", prefs.readString("missing", "d"))
    }
}

class ObfuscatedPreferencesRandomTest {
    @Test fun newRandomBytesSurviveAStringRoundTripAndDiffer() {
        val all = List(8) { ObfuscatedPreferences.newRandomBytes() }
        all.forEach { assertArrayEquals(it, String(it, ObfuscatedPreferences.getCharset()).toByteArray(ObfuscatedPreferences.getCharset())) }
        // Arrays compare by identity, so each is turned into a list before distinct contents are
        // counted.
        assertEquals(8, all.map { it.toList() }.toSet().size)
    }
}
