/*
 * Detects the app by querying PackageManager for one fixed package name.
 */
package se.dravotra.baseapplication.depositmoney.swish

import android.content.pm.PackageManager

/** Tells whether the Swish app is installed. */
class SwishAppDetector(private val packageManager: PackageManager) {

    fun isInstalled(): Boolean = try {
        // Throws NameNotFoundException when the package is absent, which the catch below turns
        // into false; other exceptions propagate.
        packageManager.getPackageInfo(SWISH_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        private const val SWISH_PACKAGE = "se.bankgirot.swish"
    }
}
