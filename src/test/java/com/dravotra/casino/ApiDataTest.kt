/*
 * Robolectric tests that run the app's dependency graph against the ApiStandInServer rule, whose
 * fields set what each endpoint answers. The configuration tests take the first value a config
 * provider emits. To act as a later start, they then build a new AppComponentImpl over the same
 * SharedPreferences, optionally hiding the bundled assets, and see whether the value comes from
 * the network, storage, an asset or a default. The player-data tests call
 * LoginUserSettingsManager's load methods and poll until LoginState holds the replies. Every wait
 * goes through await, which idles the main looper so that callbacks posted there run.
 */
package com.dravotra.casino

import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Looper
import com.dravotra.casino.di.AppComponentImpl
import io.reactivex.Observable
import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import se.dravotra.baseapplication.appconfig.CasinoAppConfigProvider
import se.dravotra.baseapplication.appconfig.OddsetAppConfigProvider
import se.dravotra.baseapplication.depositmoney.DepositMoneyUtil
import se.dravotra.baseapplication.login.LoginUserSettingsManager
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.modelutils.DepositLimitsUtil
import se.dravotra.modelutils.DepositLimitsUtil.Companion.LimitType
import se.dravotra.nassaumodels.CasinoAppConfiguration
import se.dravotra.nassaumodels.CasinoConfig
import se.dravotra.nassaumodels.CasinoConfigWrapper
import se.dravotra.nassaumodels.CasinoContent
import se.dravotra.nassaumodels.OddsetAppConfiguration
import se.dravotra.network.ApiStandInServer

/** App configurations and player data through the app's graph against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiDataTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own server, and fields set
     * on it apply only to that test.
     */
    @get:Rule val api = ApiStandInServer()

    private val app get() = RuntimeEnvironment.getApplication() as CasinoApplication

    // The next start: a new component over the same preferences; noAssets hides the bundled assets.
    private fun nextStart(noAssets: Boolean = false): Any = AppComponentImpl.builder()
        .context(if (noAssets) object : ContextWrapper(app) {
            // Every asset lookup throws, as if no bundled file existed, so the configuration has
            // to come from the network, storage or a default.
            override fun getAssets(): AssetManager = throw FileNotFoundException()
        } else app)
        .packageName(app.packageName).lunaDbName("luna.db").debugEnabled(true)
        .apiBaseUrl(app.getString(R.string.api_base_url)).appKey("key").build()

    /**
     * Polls every 10 ms for up to 5 seconds and fails with "timed out" after that. The main looper
     * is idled between checks, so work posted to the main thread can complete and change the
     * condition.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Subscribes with a TestObserver and returns the first value once one has arrived. Later
     * emissions are ignored.
     */
    private fun <T : Any> first(source: Observable<T>): T = source.test().also { o -> await { o.valueCount() > 0 } }.values()[0]

    private fun casino(start: Any) = first(start.provided<CasinoAppConfigProvider>("casinoAppConfigProvider").configuration)

    private fun oddset(start: Any) = first(start.provided<OddsetAppConfigProvider>("oddsetAppConfigProvider").configuration)

    /**
     * commit rather than apply, so the preferences are already empty when the next start reads
     * them.
     */
    private fun forgetStored() = graph<SharedPreferences>("sharedPreferences").edit().clear().commit()

    /**
     * True if any log under the tag Dravotra starts with prefix. ShadowLog keeps entries until it
     * is cleared, so earlier starts in the same test also count.
     */
    private fun logged(prefix: String) = ShadowLog.getLogsForTag("Dravotra").any { it.msg.startsWith(prefix) }

    @Test
    fun casinoConfigIsFetchedStoredAndReadBackFirstOnNextStart() {
        // The first start fetches this configuration and stores it.
        val fetched = CasinoConfig(casinoLobbyList = "fetched-lobby")
        api.casinoConfig = CasinoAppConfiguration(CasinoContent(listOf(CasinoConfigWrapper("casino", fetched))))
        assertEquals(fetched, casino(app.provideInjector()))

        // With the server no longer answering with a config, the next start still gets the fetched
        // value, so it must have been read from storage.
        api.casinoConfig = null
        assertEquals(fetched, casino(nextStart()))
    }

    @Test
    fun failedCasinoFetchFallsBackToTheBundledAssetElseADefault() {
        // No config is served, so the value comes from the bundled asset, whose lobby list is
        // casino-lobby.
        assertTrue(casino(app.provideInjector()).toString().contains("casinoLobbyList=casino-lobby"))
        // With storage cleared and assets hidden, only the default CasinoConfig() is left.
        forgetStored()
        assertEquals(CasinoConfig(), casino(nextStart(noAssets = true)))
    }

    // OddsetConfig carries no fields, so the log tells which source was used.
    @Test
    fun oddsetConfigIsFetchedAndStoredAndFallsBackToStoredAssetOrDefault() {
        // A served configuration loads without the failure log.
        api.oddsetConfig = OddsetAppConfiguration()
        oddset(app.provideInjector())
        assertFalse(logged("Failed to load oddset"))

        // The fetch now fails and assets are hidden. No asset read is logged, because the copy
        // stored by the first start is used.
        api.oddsetConfig = null
        oddset(nextStart(noAssets = true))
        assertTrue(logged("Failed to load oddset"))
        assertFalse(logged("Failed to read asset"))

        // The log is cleared so that only this start's messages count. With storage empty, the
        // bundled asset is read without any failure.
        forgetStored()
        ShadowLog.clear()
        oddset(nextStart())
        assertFalse(logged("Failed to read asset") || logged("Failed to acquire an Oddset"))

        // Network, storage and assets all missing leaves only the final failure message.
        forgetStored()
        oddset(nextStart(noAssets = true))
        assertTrue(logged("Failed to acquire an Oddset Configuration even from assets"))
    }

    /**
     * Day, week and month limits are 1000, 2000 and 5000 with remaining 1500 for week and 4000 for
     * month, so day's remaining decides the lowest whenever it is below 1500.
     */
    private fun serve(remainingToday: String) {
        fun limit(limit: String, remaining: String) = mapOf("limit" to limit, "remaining" to remaining)
        api.gameLimits = mapOf("day" to limit("1000", remainingToday), "week" to limit("2000", "1500"), "month" to limit("5000", "4000"))
        api.bankCard = mapOf("cardNumber" to "1234", "valid" to true)
        api.balance = "1234,50"
    }

    @Test
    fun playerDataFromTheServerReachesLoginStateAndTheDepositUtils() {
        serve(remainingToday = "80")
        val state = graph<LoginState>("loginState")
        val deposits = graph<DepositMoneyUtil>("depositMoneyUtil")
        val limits = graph<DepositLimitsUtil>("depositLimitsUtil")
        // Before any load, nothing has arrived: the card is not valid and the limits are missing.
        assertFalse(deposits.isBankCardValid())
        assertTrue(limits.isAnyMissing(state.depositReply))

        val manager = graph<LoginUserSettingsManager>("loginUserSettingsManager")
        var shown: String? = null
        manager.loadGameLimits()
        manager.loadBankCard()
        manager.loadBalance({ shown = it })
        // Waits for all three replies, since the three loads complete independently.
        await { shown != null && state.bankCardReply != null && state.depositReply.day != null }

        assertEquals("1234,50", shown)
        assertEquals("1234,50", state.balance)
        assertTrue(deposits.isBankCardValid())
        assertFalse(limits.isAnyMissing(state.depositReply))
        // Remaining 80 against 1500 and 4000 makes day the lowest. The minimum is that remaining
        // 80, not the day's limit of 1000.
        assertEquals(LimitType.DAY, limits.getLowestLimitType(state.depositReply))
        assertEquals(80.0, limits.getMinimumLimit(state.depositReply)!!, 0.0)
    }

    @Test
    fun aCallWhileOneIsInFlightIsDroppedAndAnErrorReachesOnError() {
        serve(remainingToday = "900")
        // Each answer is delayed 300 ms, so the second round of calls is made while the first is
        // still pending.
        api.delayMs = 300
        val state = graph<LoginState>("loginState")
        val manager = graph<LoginUserSettingsManager>("loginUserSettingsManager")
        val answers = mutableListOf<String>()
        repeat(2) { call ->
            manager.loadGameLimits()
            manager.loadBankCard()
            manager.loadBalance({ answers += "$call:$it" })
        }
        // Waits only for the first round to be answered.
        await { answers.isNotEmpty() && state.bankCardReply != null && state.depositReply.day != null }

        // Answered, so the next call goes out; its failure reaches onError and leaves the balance.
        api.balance = null
        var failed = false
        manager.loadBalance({ answers += it }, { failed = true })
        await { failed }
        // Only round 0 delivered a balance. Round 1 was dropped, and the failed call added nothing
        // to answers.
        assertEquals(listOf("0:1234,50"), answers)
        // The failed call leaves the stored balance as it was.
        assertEquals("1234,50", state.balance)
        // Three requests from the first round plus the failed balance call make 4. The dropped
        // round sent none.
        assertEquals(4, api.server.requestCount)
    }
}
