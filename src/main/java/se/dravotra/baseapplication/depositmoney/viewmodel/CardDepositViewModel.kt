/*
 * Handles card deposits for the deposit screen. proceedWithCardDeposit logs the requested amount,
 * then opens a web page through the external URI launcher to carry out the deposit, with the URL
 * taken from string resources. Separately, a publish subject carries card transaction events, and
 * observers receive them on the Android main thread.
 */
package se.dravotra.baseapplication.depositmoney.viewmodel

import android.content.res.Resources
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import se.dravotra.baseapplication.R
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.baseapplication.depositmoney.DepositMoneyUtil
import se.dravotra.baseapplication.login.LoginUserSettingsManager
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.swagger.PlayerApi
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.format.AmountFormatter

class CardDepositViewModel internal constructor(private val externalUriLauncher: ExternalUriLauncher,
                                                private val amountFormatter: AmountFormatter,
                                                private val depositMoneyUtil: DepositMoneyUtil,
                                                private val loginState: LoginState,
                                                private val loginUserSettingsManager: LoginUserSettingsManager,
                                                private val launcher: ExternalUriLauncher,
                                                private val playerApi: PlayerApi,
                                                private val resources: Resources,
                                                private val logger: Logger) {

    /**
     * A PublishSubject does not replay, so a subscriber sees only events emitted after it
     * subscribes.
     */
    private val cardTransactionEvents = PublishSubject.create<CardTransactionEvent>()

    fun observeCardTransactionEvents(): Observable<CardTransactionEvent> {
        // subscribeOn moves the subscription onto an io thread, while observeOn delivers each
        // event on the main thread, so observers can update views directly.
        return cardTransactionEvents
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The amount is used only in the log line; the deposit itself takes place on the web page that
     * is opened.
     */
    fun proceedWithCardDeposit(depositAmount: String, verifiedCard: Boolean, cardNumber: Int) {
        logger.log(" Proceeding to deposit with creditcard the amount: $depositAmount")
        // Opens the deposit page on the web
        launcher.launch(resources.getString(R.string.my_profile_viewmodel_deposit_on_web_url), "Överföringar", true)
    }

    /**
     * Each event carries an integer code, and Failed also carries a message. The subclass
     * constructors are internal, so events can only be created inside this module.
     */
    abstract class CardTransactionEvent protected constructor(internal val code: Int) {

        class Started internal constructor(code: Int) : CardTransactionEvent(code)

        class Failed internal constructor(code: Int, internal val message: String) : CardTransactionEvent(code)

        class Cancelled internal constructor(code: Int) : CardTransactionEvent(code)

        class Completed internal constructor(code: Int) : CardTransactionEvent(code)
    }

    companion object
}
