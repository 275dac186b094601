/*
 * Checks what fillFrom copies from DeviceInfo and NetworkType into a log entry, under
 * Robolectric's default device.
 */
package se.dravotra.logger.luna.entry

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.dravotra.tools.DeviceInfo
import se.dravotra.tools.NetworkType

@RunWith(RobolectricTestRunner::class)
class LunaLogEntryTest {
    /**
     * A minimal concrete entry; "t1" goes to the base constructor.
     */
    private class Entry : LunaLogEntry("t1")

    @Test fun fillsFromDeviceInfoAndNetworkType() {
        val app = RuntimeEnvironment.getApplication()
        val info = DeviceInfo(app, 420, 6)
        /**
         * Robolectric's default active network is mobile with EDGE subtype, which gives the
         * expected mobile and edge values.
         */
        val e = Entry().apply { fillFrom("profile", info, NetworkType(app)) }
        assertNotNull(e.timestamp)
        assertEquals("profile", e.deviceProfile)
        assertEquals("mobile", e.deviceType)
        assertEquals(app.packageName, e.browser)
        /**
         * appName holds the hash of the Android id, not a name.
         */
        assertEquals(info.getAndroidIdHash(), e.appName)
        assertEquals("Android", e.osName)
        assertEquals("mobile", e.networkName)
        assertEquals("edge", e.networkStatus)
        assertFalse(e.networkRestricted)
    }
}
