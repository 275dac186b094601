/*
 * Builds KYC through its generated factory, with lambdas as the providers, and checks that
 * updateStatus writes a DEBUG entry to the log that Robolectric's ShadowLog records.
 */
package se.dravotra.baseapplication.kyc

import android.util.Log
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import se.dravotra.swagger.ApiMarker
import se.dravotra.tools.logging.Logger

@RunWith(RobolectricTestRunner::class)
class KYCTest {
    @Test fun statusUpdateIsLogged() {
        val logger = Logger(object : Logger.Sink {
            override fun reportError(message: String, throwable: Throwable) {}
        })
        val kyc = KYCFactory.create({ object : ApiMarker {} }, KycCheckerFactory.create(), { logger }).get()
        kyc.updateStatus("APPROVED")
        // The message must match exactly, status included.
        assertTrue(ShadowLog.getLogs().any { it.type == Log.DEBUG && it.msg == "KYC status updated: APPROVED" })
    }
}
