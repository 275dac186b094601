/*
 * Reports the current connection as a short lowercase label and, on cellular, the radio type.
 * getConnectionType takes a capability-based path on API 23 and above and a NetworkInfo type-based
 * path below it. Both paths give "offline" when no connected active network is found and "unknown"
 * for types they do not map. getMobileSubtypeName depends on that label being "mobile" and then
 * reads the subtype from the active NetworkInfo, so its answer comes from two separate system
 * queries. Nothing is cached, so each call reflects the state at that moment.
 */
package se.dravotra.tools

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager

class NetworkType(private val context: Context) {

    /**
     * Null when the connectivity service cannot be obtained or there is no active network.
     */
    private fun getActiveNetworkInfo(): NetworkInfo? {
        val networkManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return networkManager?.activeNetworkInfo
    }

    /** Scheme, e.g. *wifi | mobile | offline | unknown* */
    fun getConnectionType(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getConnectionTypeModern()
        else
            getConnectionTypeLegacy()
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun getConnectionTypeModern(): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkCapabilities =
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        val networkInfo = connectivityManager?.activeNetworkInfo

        // A missing NetworkInfo, a disconnected one or missing capabilities all count as offline,
        // so a network that is still connecting reports "offline".
        if (networkInfo == null || !networkInfo.isConnected || networkCapabilities == null)
            return "offline"

        // Transports are checked in this order and the first match wins. Capabilities listing both
        // wifi and VPN give "wifi", and "vpn" appears only when none of the transports above it is
        // present.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "bluetooth"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> "lowpan"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> "wifiaware"
            else -> "unknown"
        }
    }

    private fun getConnectionTypeLegacy(): String {
        val activeNetworkInfo = getActiveNetworkInfo()
        return if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            // The active network is queried again here. If that second query returns null, the
            // type is null and the result is "unknown".
            when (getActiveNetworkInfo()?.type) {
                ConnectivityManager.TYPE_BLUETOOTH -> "bluetooth"
                ConnectivityManager.TYPE_DUMMY -> "dummy"
                ConnectivityManager.TYPE_ETHERNET -> "ethernet"
                ConnectivityManager.TYPE_MOBILE -> "mobile"
                ConnectivityManager.TYPE_MOBILE_DUN -> "mobile_dun"
                ConnectivityManager.TYPE_VPN -> "vpn"
                ConnectivityManager.TYPE_WIFI -> "wifi"
                ConnectivityManager.TYPE_WIMAX -> "wimax"
                else -> "unknown"
            }
        } else {
            "offline"
        }
    }

    /** Mobile subtype, e.g. lte | hspa | edge | unknown; empty when not on a mobile network */
    fun getMobileSubtypeName(): String {
        // Any label other than "mobile", for example "wifi" or "offline", gives the empty string.
        // Codes not listed below, including a null subtype, map to "unknown".
        return if ("mobile" == getConnectionType()) {
            when (getActiveNetworkInfo()?.subtype) {
                TelephonyManager.NETWORK_TYPE_1xRTT -> "1xrtt"
                TelephonyManager.NETWORK_TYPE_CDMA -> "cdma"
                TelephonyManager.NETWORK_TYPE_EDGE -> "edge"
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> "evdo_0"
                TelephonyManager.NETWORK_TYPE_EVDO_A -> "evdo_a"
                TelephonyManager.NETWORK_TYPE_GPRS -> "gprs"
                TelephonyManager.NETWORK_TYPE_HSDPA -> "hsdpa"
                TelephonyManager.NETWORK_TYPE_HSPA -> "hspa"
                TelephonyManager.NETWORK_TYPE_HSUPA -> "hsupa"
                TelephonyManager.NETWORK_TYPE_UMTS -> "umts"
                TelephonyManager.NETWORK_TYPE_EHRPD -> "ehrpd"
                TelephonyManager.NETWORK_TYPE_EVDO_B -> "evdo_b"
                TelephonyManager.NETWORK_TYPE_HSPAP -> "hspap"
                TelephonyManager.NETWORK_TYPE_IDEN -> "iden"
                TelephonyManager.NETWORK_TYPE_LTE -> "lte"
                else -> "unknown"
            }
        } else {
            ""
        }
    }

    /**
     * False when the telephony service is unavailable.
     */
    fun isRoaming(): Boolean {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephonyManager != null && telephonyManager.isNetworkRoaming
    }
}
