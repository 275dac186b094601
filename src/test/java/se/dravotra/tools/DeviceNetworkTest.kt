/*
 * Tests DeviceInfo and NetworkType against Robolectric's shadow system services. The first test
 * sets the Android id and screen qualifiers and checks the id hash, the version name and the
 * large-screen flag. The second test starts from the default mobile EDGE network, then swaps in an
 * NR network, Wi-Fi capabilities, no network and roaming, checking the readings after each change.
 */
package se.dravotra.tools

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo.DetailedState.CONNECTED
import android.provider.Settings
import android.telephony.TelephonyManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class DeviceNetworkTest {
    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun deviceInfoHashesAndroidIdAndPackageAndReadsScreenLayout() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // The expected hash is MD5 of the Android id followed by the package name.
        val md5 = MessageDigest.getInstance("MD5").digest(("9774d56d682e549c" + app.packageName).toByteArray())
        val info = DeviceInfo(app, 420, 6)
        // Formatter renders a negative byte as its unsigned value, so each byte gives exactly two
        // uppercase hex digits.
        assertEquals(md5.joinToString("") { "%02X".format(it) }, info.getAndroidIdHash())
        assertEquals("0.1.0", info.getVersionName())
        assertFalse(info.isLargeScreen())
        // The large qualifier alone switches isLargeScreen to true.
        RuntimeEnvironment.setQualifiers("large")
        assertTrue(DeviceInfo(app, 420, 10).isLargeScreen())
    }

    @Test fun connectionTypeSubtypeAndRoaming() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val nt = NetworkType(app)
        assertEquals("mobile", nt.getConnectionType())
        assertEquals("edge", nt.getMobileSubtypeName())
        // A connected, available mobile network with NR subtype, which has no named subtype.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, true, true))
        assertEquals("unknown", nt.getMobileSubtypeName())
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Both transports are present on the active network, and Wi-Fi wins; a non-mobile
        // connection has an empty subtype.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertEquals("wifi", nt.getConnectionType())
        assertEquals("", nt.getMobileSubtypeName())
        // With no active network info, the connection reads offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals("offline", nt.getConnectionType())
        assertFalse(nt.isRoaming())
        // Roaming is read from TelephonyManager, not from the network info.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setIsNetworkRoaming(true)
        assertTrue(nt.isRoaming())
    }
}
