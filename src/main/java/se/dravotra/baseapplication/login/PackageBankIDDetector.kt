package se.dravotra.baseapplication.login

import android.content.pm.PackageManager

/** Detects whether BankID is installed by checking whether known BankID packages are installed */
class PackageBankIDDetector(private val packageManager: PackageManager) : BankIDDetector {
    companion object {
        /** Android package of the Nets BankID app */
        private const val NETS_ANDROID_PACKAGE = "no.nets.bankid.android"
        /** Android package of the BankID BUS app */
        private const val BANKID_BUS_ANDROID_PACKAGE = "com.bankid.bus"
    }

    /** @return true if BankID is installed on the device */
    override fun isBankIDInstalled(): Boolean {
        // The BUS package is checked first. Short-circuiting skips the Nets lookup when it is
        // found.
        return isBankIDBusInstalled() || isNetsBankIDInstalled()
    }

    /** @return true if the Nets BankID app is installed */
    private fun isNetsBankIDInstalled(): Boolean {
        return isPackageInstalled(NETS_ANDROID_PACKAGE)
    }
    /** @return true if the BankID BUS app is installed */
    private fun isBankIDBusInstalled(): Boolean {
        return isPackageInstalled(BANKID_BUS_ANDROID_PACKAGE)
    }

    /** @return true if the given package is installed */
    private fun isPackageInstalled(packageName: String): Boolean {
        // getPackageInfo signals absence by throwing NameNotFoundException. On Android 11 and
        // later, packages not visible to this app through its manifest queries are also reported
        // as absent.
        return try {
            // The returned info is discarded; only whether the call throws matters.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
