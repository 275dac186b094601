/*
 * Gathers what a quick deposit view needs: login state, the deposit method resolver, Swish
 * transaction handling and launching, a card deposit view model, resources, a general URI launcher
 * and a logger. Each is held as a private read-only property.
 */
package se.dravotra.baseapplication.depositmoney.quickdeposit

import android.content.res.Resources
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethodResolver
import se.dravotra.baseapplication.depositmoney.swish.SwishTransactionManager
import se.dravotra.baseapplication.depositmoney.swish.SwishUriLauncher
import se.dravotra.baseapplication.depositmoney.viewmodel.CardDepositViewModel
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.tools.logging.Logger

/**
 * Takes both a SwishUriLauncher and a plain ExternalUriLauncher as separate constructor
 * parameters.
 */
class QuickDepositViewModel(
    private val loginState: LoginState,
    private val depositMoneyMethodResolver: DepositMoneyMethodResolver,
    private val swishTransactionManager: SwishTransactionManager,
    private val swishUriLauncher: SwishUriLauncher,
    private val cardDepositViewModel: CardDepositViewModel,
    private val resources: Resources,
    private val externalUriLauncher: ExternalUriLauncher,
    private val logger: Logger
)
