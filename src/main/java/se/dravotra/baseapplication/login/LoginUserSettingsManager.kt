/*
 * Loads game limits, bank card and balance from PlayerApi on the io scheduler and handles the
 * replies on the Android main thread, writing each one into the shared LoginState. Each load keeps
 * its own Disposable as an in-flight marker. A call made while that marker is set returns at once,
 * and both the success and the error handler clear the marker so the next call can start a new
 * request. The balance load can also report to optional callbacks.
 */
package se.dravotra.baseapplication.login

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import se.dravotra.baseapplication.kyc.KYC
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.swagger.PlayerApi
import se.dravotra.tools.logging.Logger

class LoginUserSettingsManager(private val playerApi: PlayerApi,
                               private val loginState: LoginState,
                               private val logger: Logger,
                               private val kyc: KYC) {

    companion object

    /**
     * Each of these is non-null only while its matching request is in flight.
     */
    private var gameLimitsDisposable: Disposable? = null
    private var bankCardDisposable: Disposable? = null
    private var balanceDisposable: Disposable? = null

    fun loadGameLimits() {
        // A second call made during a pending request is dropped rather than queued.
        if (gameLimitsDisposable != null) {
            return
        }
        gameLimitsDisposable = playerApi.getGameLimits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gameLimitsReply ->
                    loginState.depositReply = gameLimitsReply.getDepositLimits()
                    gameLimitsDisposable = null
                }, { e ->
                    logger.error("Failed to get deposit limits", e)
                    gameLimitsDisposable = null
                })
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadBankCard() {
        if (bankCardDisposable != null) {
            return
        }
        bankCardDisposable = playerApi.getBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bankCardReply ->
                    loginState.bankCardReply = bankCardReply.getBankCard()
                    bankCardDisposable = null
                }, { e ->
                    logger.error("Failed to get bank card info", e)
                    bankCardDisposable = null
                })
    }

    fun loadBalance(onBalance: ((balance:String) -> Unit)? = null, onError: (() -> Unit)? = null) {
        // If a balance request is already pending, this call returns here, and its onBalance and
        // onError are never invoked.
        if (balanceDisposable != null) {
            return
        }
        balanceDisposable = playerApi.getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ balanceReply ->
                    val balance = balanceReply.getBalance()
                    // Stored in LoginState before the callback runs, so onBalance already sees the
                    // updated state.
                    loginState.balance = balance
                    onBalance?.invoke(balance)
                    balanceDisposable = null
                }, { e ->
                    logger.warning("Error retrieving the new saldo: $e")
                    onError?.invoke()
                    balanceDisposable = null
                })
    }

}
