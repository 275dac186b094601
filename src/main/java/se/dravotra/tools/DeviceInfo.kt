/*
 * Gathers device and app facts for reporting: model, OS release, package and version names, and an
 * MD5 hex digest of the ANDROID_ID joined with the package name. Most values are captured once by
 * property initializers when the object is built, so later configuration changes do not show in
 * them. getVersionName, getAndroidIdHash and isLargeScreen query the system on each call.
 */
package se.dravotra.tools

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class DeviceInfo(
    private val context: Context,
    densityDpi: Int,
    screenInches: Int
) {
    /**
     * Declared before isTest because initializers run top to bottom. isTest calls isRunningTest,
     * which reads this lazy, so moving it below would make that read hit an unset field. Its check
     * is computed at most once.
     */
    private val runningTestLazy: Lazy<Boolean> = lazy { RunningTestCheck() }

    private val isRobolectric = Build.FINGERPRINT == "robolectric"
    private val isTest = isFirebaseTestLab() || isEmulator() || isRunningTest() || isRobolectric

    private val animationsDisabled = Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 0f) == 0f

    /**
     * Large or bigger layouts keep the inch figure and smaller ones the dpi figure; for example, a
     * SIZE_NORMAL layout with densityDpi 420 stores 420.
     */
    private val screenSize = if (isLargeScreen()) screenInches else densityDpi
    private val model = Build.MODEL
    private val release = Build.VERSION.RELEASE
    private val osName = "Android"

    fun isLargeScreen(): Boolean {
        val screenSize = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private fun isFirebaseTestLab(): Boolean {
        val testLabSetting = Settings.System.getString(context.contentResolver, "firebase.test.lab")
        return "true" == testLabSetting
    }

    private fun isEmulator() =
        Build.PRODUCT == "google_sdk" || Build.PRODUCT == "sdk_x86" || Build.PRODUCT == "sdk_gphone_x86" || Build.PRODUCT == "sdk" || Build.PRODUCT == "vbox86p"


    /** Application package name */
    fun getPackageName(): String {
        return context.packageName
    }

    /** Application version name. Eg. "1.0.0" */
    fun getVersionName(): String {
        val packageName = getPackageName()
        // Any failure of the lookup, such as the package not being found, gives "unknown".
        val versionName: String = try {
            context
                .packageManager
                .getPackageInfo(packageName, 0)
                .versionName;
        } catch (e: Exception) {
            "unknown";
        }

        return versionName;
    }

    /**
     * Calculates a consistent MD5 hash of the device's ANDROID_ID and the package name.
     *
     * Falls back to the string hash code when MD5 is not available.
     */
    fun getAndroidIdHash(): String {
        // If the setting is null, Kotlin's nullable string concatenation puts the text "null"
        // before the package name, so a hash is still produced.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) + getPackageName()
        return try {
            val hash = MessageDigest.getInstance("MD5")
                .digest(androidId.toByteArray())
            toHex(hash)
        } catch (e: NoSuchAlgorithmException) {
            "hash: " + androidId.hashCode()
        }
    }

    /** Android device model. Eg. "Nexus 5" */
    fun getModel(): String = model

    /** Android release version. Eg. "5.0.1" */
    fun getRelease(): String = release

    /** Operating system name. Eg. "Android" */
    fun getOsName(): String = osName

    /**
     * Writes two uppercase hex digits per byte, so a 16-byte MD5 digest gives 32 characters.
     * Masking with 0xFF undoes sign extension: byte -1 becomes 255 and yields "FF", and 0x0A
     * yields "0A".
     */
    private fun toHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val v = bytes[i].toInt() and 0xFF
            hexChars[i * 2] = hexDigits[v ushr 4]
            hexChars[i * 2 + 1] = hexDigits[v and 0x0F]
        }
        return String(hexChars)
    }

    private fun isRunningTest(): Boolean {
        return runningTestLazy.value
    }

    companion object {
        private val hexDigits = "0123456789ABCDEF".toCharArray()
    }
}
