/*
 * Bundles seventeen collaborators into one object without doing any work on them: the class
 * declares no members beyond its primary constructor and no init block, so building it only stores
 * what it is given.
 */
package se.dravotra.baseapplication.myprofile

import android.content.res.Resources
import se.dravotra.baseapplication.appconfig.AppConfigSource
import se.dravotra.baseapplication.appconfig.AppConfigStore
import se.dravotra.baseapplication.depositmoney.DepositMoneyUtil
import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector
import se.dravotra.baseapplication.depositmoney.swish.SwishTransactionManager
import se.dravotra.baseapplication.depositmoney.swish.SwishUriLauncher
import se.dravotra.baseapplication.depositmoney.viewmodel.CardDepositViewModel
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.baseapplication.login.LoginUserSettingsManager
import se.dravotra.baseapplication.spelpaus.SpelpausManager
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.modelutils.DepositLimitsUtil
import se.dravotra.swagger.PlayerApi
import se.dravotra.tools.DeviceInfo
import se.dravotra.tools.betslip.BetslipSession
import se.dravotra.tools.logging.Logger

/**
 * Each parameter becomes a private read-only property. All seventeen types differ, so
 * MyProfileViewModelFactory can pass them only in this exact order; adding, removing or reordering
 * a parameter here has to be mirrored in that factory's get and its constructor. The betslip
 * session is star-projected in both type arguments, so a BetslipSession of any element types is
 * accepted.
 */
class MyProfileViewModel(
    private val appConfigSource: AppConfigSource,
    private val externalUriLauncher: ExternalUriLauncher,
    private val swishTransactionManager: SwishTransactionManager,
    private val cardDepositViewModel: CardDepositViewModel,
    private val swishAppDetector: SwishAppDetector,
    private val swishUriLauncher: SwishUriLauncher,
    private val playerApi: PlayerApi,
    private val loginState: LoginState,
    private val loginUserSettingsManager: LoginUserSettingsManager,
    private val depositLimitsUtil: DepositLimitsUtil,
    private val depositMoneyUtil: DepositMoneyUtil,
    private val deviceInfo: DeviceInfo,
    private val betslipSession: BetslipSession<*, *>,
    private val spelpausManager: SpelpausManager,
    private val resources: Resources,
    private val logger: Logger,
    private val appConfigStore: AppConfigStore
)
