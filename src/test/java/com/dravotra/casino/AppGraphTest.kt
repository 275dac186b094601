/*
 * Robolectric tests that look up objects by name in the graph CasinoApplication builds and check
 * how they cooperate. The BankID login status follows whether a package with the BankID name is
 * installed, and analytics calls end up in Crashlytics' shared KEYS and LOG. A fragment's view
 * model is the one its factory hands out, TooltipManager's decisions follow the condition
 * evaluators and a settings switch, and the betslip session is the empty one, handed out as a
 * single instance.
 */
package com.dravotra.casino

import android.content.pm.PackageInfo
import androidx.lifecycle.LiveData
import com.crashlytics.android.Crashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.dravotra.analytics.Analytics
import se.dravotra.analytics.GenericAnalyticsEvent
import se.dravotra.analytics.GenericAnalyticsScreenView
import se.dravotra.analytics.GenericAnalyticsUserProperty
import se.dravotra.baseapplication.betslip.EmptyBetslip
import se.dravotra.baseapplication.login.BankIDDetector
import se.dravotra.baseapplication.login.BankIDLoginViewModel
import se.dravotra.baseapplication.myprofile.switchdepositmethod.SwitchDepositMethodFragment
import se.dravotra.baseapplication.myprofile.switchdepositmethod.SwitchDepositMethodViewModel
import se.dravotra.tools.betslip.BetslipSession
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.settings.SettingsManager
import se.dravotra.tooltip.TooltipManager
import se.dravotra.tooltip.experience.conditions.TooltipCondition
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter
import se.dravotra.tooltip.experience.conditions.counter.CounterKey
import se.dravotra.tooltip.experience.conditions.counting.CounterCondition
import se.dravotra.tooltip.experience.conditions.tracking.TrackedFlagCondition

/** BankID login, Crashlytics tracking, the view-model factory, the betslip and the tooltip rules, through the graph the Application builds. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    private val app get() = RuntimeEnvironment.getApplication() as CasinoApplication

    /**
     * Reads the view model's private stateLiveData by reflection and returns its current value.
     * The view model is looked up again on each call.
     */
    private fun loginStatus(): BankIDLoginViewModel.Status {
        val viewModel = graph<BankIDLoginViewModel>("bankIDLoginViewModel")
        val field = BankIDLoginViewModel::class.java.getDeclaredField("stateLiveData")
        field.isAccessible = true
        return (field.get(viewModel) as LiveData<*>).value as BankIDLoginViewModel.Status
    }

    @Test
    fun bankIdLoginIsReadyAndKnowsWhetherBankIdIsInstalled() {
        // With no BankID package present, the ready status carries false.
        assertFalse(graph<BankIDDetector>("bankIDDetector").isBankIDInstalled())
        assertEquals(BankIDLoginViewModel.Status(BankIDLoginViewModel.State.READY_TO_LOGIN, false), loginStatus())

        // Registering a package under that name with the shadow package manager is enough for the
        // detector to report it installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "no.nets.bankid.android" })
        assertTrue(graph<BankIDDetector>("bankIDDetector").isBankIDInstalled())
        assertEquals(BankIDLoginViewModel.Status(BankIDLoginViewModel.State.READY_TO_LOGIN, true), loginStatus())
    }

    @Test
    fun crashlyticsTrackerForwardsAnalyticsAndDropsReportedErrors() {
        // KEYS and LOG are shared collections, so they are emptied first to drop entries recorded
        // earlier in the run.
        Crashlytics.KEYS.clear()
        Crashlytics.LOG.clear()
        val analytics = graph<Analytics>("analyticsCore")

        analytics.setUserProperty(GenericAnalyticsUserProperty("vip" to true))
        // A list-valued property is not kept, and the reported error adds nothing to LOG.
        analytics.setUserProperty(GenericAnalyticsUserProperty("ignored" to listOf(1)))
        analytics.logEvent(GenericAnalyticsEvent("deposit", mapOf("amount" to 100)))
        analytics.logEvent(GenericAnalyticsEvent("ecommerce_purchase", mapOf("amount" to 100)))
        analytics.logScreenView(GenericAnalyticsScreenView(this, "start"))
        analytics.logScreenView(GenericAnalyticsScreenView(this, ""))
        graph<Logger>("logger").reportError("boom", IllegalStateException("bad"))

        assertEquals(mapOf("vip" to true), Crashlytics.KEYS)
        // Only the boolean property becomes a key. The purchase event is logged without its
        // parameters, and the screen view with an empty name is dropped. distinct() ignores
        // repeated log lines.
        assertEquals(
            listOf("EVENT: {\"deposit\":{\"amount\":100}}", "EVENT: {\"ecommerce_purchase\"}", "SCREEN_VIEW: [\"AppGraphTest\",\"\",\"start\"]"),
            Crashlytics.LOG.distinct()
        )
    }

    @Test
    fun switchDepositMethodFragmentGetsItsViewModelThroughTheFactory() {
        val activity = startMain()
        val fragment = SwitchDepositMethodFragment()
        // Adding the fragment with commitNow attaches it at once, so its view model is set before
        // the assertions.
        activity.supportFragmentManager.beginTransaction().add(fragment, "switch").commitNow()

        assertTrue(fragment.viewModel is SwitchDepositMethodViewModel)
        // The factory hands back the same instance the fragment already holds.
        assertSame(fragment.viewModel, fragment.viewModelFactory.create(SwitchDepositMethodViewModel::class.java))
    }

    @Test
    fun tooltipConditionsAreCheckedByTheEvaluatorsBoundToThem() {
        val manager = graph<TooltipManager>("tooltipManager")
        val key = CounterKey("visits")
        val id = object : TooltipManager.TooltipId("welcome") {}
        // With no conditions, the tooltip is shown.
        assertTrue(manager.shouldShow(id))
        // All conditions must hold: at count 0 both threshold 2 and the flag fail.
        assertFalse(manager.shouldShow(id, CounterCondition(key, 2), TrackedFlagCondition(key)))
        // Two increments bring the count to 2 and also set the flag.
        graph<ConditionCounter>("conditionCounter").apply { increment(key); increment(key) }
        assertTrue(manager.shouldShow(id, CounterCondition(key, 2), TrackedFlagCondition(key)))
        // A condition type that no evaluator handles makes the answer false.
        assertFalse(manager.shouldShow(id, object : TooltipCondition {}))
        // Turning tooltips_enabled off hides even a tooltip with no conditions.
        graph<SettingsManager>("settingsManager").setBoolean("tooltips_settings", "tooltips_enabled", false)
        assertFalse(manager.shouldShow(id))
    }

    @Test
    fun emptyBetslipIsTheAppsBetslipSession() {
        // The session is empty: its key is "", it is not ready, and observe() completes with no
        // values. A second lookup returns the same instance.
        val session = graph<BetslipSession<*, *>>("betslipSession")
        assertTrue(session is EmptyBetslip)
        assertEquals("", session.getKey())
        assertFalse(session.isReady())
        session.observe().test().assertNoValues().assertComplete()
        assertSame(session, graph<BetslipSession<*, *>>("betslipSession"))
    }
}
