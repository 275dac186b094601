/*
 * Tests deposit-method choice and payment requests against real objects wired by hand. The objects
 * are logger, settings, launcher, login state, util and resolver. JUnit builds a new instance for
 * each test, and Robolectric resets the application and its stored preferences, so each test
 * starts with no saved method, no card and no extra installed package. The tests set mobileStatus,
 * bankCardReply, a saved method and the package manager's contents, then read the method or build
 * a request.
 */
package se.dravotra.baseapplication.depositmoney

import android.content.Context
import android.content.pm.PackageInfo
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.dravotra.baseapplication.R
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.*
import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.baseapplication.kyc.KYC
import se.dravotra.baseapplication.kyc.KycUtil
import se.dravotra.baseapplication.spelpaus.SpelpausHandler
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.gui.activity.ActivityHelper
import se.dravotra.modelutils.DepositLimitsUtil
import se.dravotra.swagger.ApiMarker
import se.dravotra.swagger.model.BankCard
import se.dravotra.swagger.model.PaymentRequest.PaymentTypeEnum
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter
import se.dravotra.tooltip.experience.conditions.tracking.ConditionTracker
import se.dravotra.tools.cookies.CookieStore
import se.dravotra.tools.format.AmountFormatter
import se.dravotra.tools.format.CurrencyFormatter
import se.dravotra.tools.format.FormatProvider
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.settings.SettingsManager
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DepositMoneyTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A logger whose error sink discards every report.
     */
    private val logger = Logger(object : Logger.Sink {
        override fun reportError(message: String, throwable: Throwable) {}
    })
    private val formatter = AmountFormatter(Locale("sv", "SE"))
    private val settings = SettingsManager(logger, Gson(), app.getSharedPreferences("settings", Context.MODE_PRIVATE))
    private val launcher = ExternalUriLauncher(app, "casino", app.packageName, CookieStore(OkHttpClient()),
        AnalyticsEventHelper({ error("unused") }, settings), logger)
    private val state = LoginState(formatter, KYC(object : ApiMarker {}, KycUtil(), logger),
        SpelpausHandler(app.resources, CurrencyFormatter(FormatProvider(), app.resources), launcher, ActivityHelper.Starter(app)),
        ConditionTracker(ConditionCounter(settings, logger)))
    private val util = DepositMoneyUtil(state, settings, formatter, launcher)
    private val resolver = DepositMoneyMethodResolver(DepositLimitsUtil(formatter), util, SwishAppDetector(app.packageManager))

    /**
     * A BankCard parsed from JSON with the given valid flag.
     */
    private fun card(valid: Boolean) = Gson().fromJson("""{"cardNumber":"1234","valid":$valid}""", BankCard::class.java)
    /**
     * Writes the method where the choice is read back as a saved preference, as the later
     * assertions show.
     */
    private fun save(m: DepositMoneyMethod) =
        settings.put("preference_current_deposit_method_context_name", "preference_key_current_deposit_method", m)
    /**
     * Registers the package that SwishAppDetector looks for in the shadow package manager.
     */
    private fun installSwish() = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "se.bankgirot.swish" })

    @Test fun verifiedMobileWithSwishAppPaysBySwishAndCardRequestGetsReturnUrl() {
        state.mobileStatus = "VERIFIED"
        installSwish()
        assertEquals(SWISH_DEPOSIT_METHOD, resolver.resolveDepositMethod())
        // "150" with CREDITCARD gives amount 150,00 in Swedish formatting, and a paymentUrl built
        // on web_base_url with its trailing slash trimmed.
        val r = util.createPaymentRequest("150", PaymentTypeEnum.CREDITCARD)!!
        assertEquals("150,00", r.amount)
        assertEquals(PaymentTypeEnum.CREDITCARD, r.paymentType)
        val base = app.getString(R.string.web_base_url).trimEnd('/')
        assertTrue(r.paymentUrl, r.paymentUrl.startsWith("$base/overforingar/efter-overforing?transferType=creditcard&amount=150"))
    }

    @Test fun depositMethodPrefersSavedThenVerifiedMobileThenValidCardElseSwish() {
        // With nothing set, SWISH_DEPOSIT_METHOD is the fallback.
        assertEquals(SWISH_DEPOSIT_METHOD, util.depositMethod)
        state.bankCardReply = card(true)
        state.mobileStatus = "NOT_VERIFIED"
        assertEquals(BANK_CARD_DEPOSIT_METHOD, util.depositMethod)
        state.mobileStatus = "VERIFIED"
        assertEquals(SWISH_DEPOSIT_METHOD, util.depositMethod)
        // A saved choice beats the verified mobile number.
        save(BANK_CARD_DEPOSIT_METHOD)
        assertEquals(BANK_CARD_DEPOSIT_METHOD, util.depositMethod)
    }

    @Test fun resolverKeepsSavedMethodOnlyWhileAvailable() {
        state.mobileStatus = "VERIFIED"
        state.bankCardReply = card(false)
        // The mobile number is verified but the package is not installed and the card is invalid,
        // so no method is available.
        assertEquals(UNDEFINED, resolver.resolveDepositMethod())
        save(SWISH_DEPOSIT_METHOD)
        state.bankCardReply = card(true)
        // A saved Swish choice is dropped while its package is missing, and the now valid card is
        // chosen.
        assertEquals(BANK_CARD_DEPOSIT_METHOD, resolver.resolveDepositMethod())
        assertFalse(resolver.areAllMethodsAvailable())
        installSwish()
        save(BANK_CARD_DEPOSIT_METHOD)
        // Once both methods are available, the saved bank card is kept.
        assertEquals(BANK_CARD_DEPOSIT_METHOD, resolver.resolveDepositMethod())
        assertTrue(resolver.areAllMethodsAvailable())
    }

    @Test fun paymentRequestNeedsAnAmountAndOnlyCardGetsUrl() {
        // An empty amount gives no request at all.
        assertNull(util.createPaymentRequest("", PaymentTypeEnum.CREDITCARD))
        val r = util.createPaymentRequest("12,5", PaymentTypeEnum.SWISH)!!
        // "12,5" is padded to two decimals; a Swish request carries an empty paymentUrl.
        assertEquals("12,50", r.amount)
        assertEquals("", r.paymentUrl)
    }
}
