/*
 * Bundles what a Swish deposit transaction uses: logging, the player API, deposit utilities,
 * per-user login settings, resources and analytics events. All of them are supplied through the
 * constructor and kept private and read-only.
 */
package se.dravotra.baseapplication.depositmoney.swish

import android.content.res.Resources
import se.dravotra.baseapplication.depositmoney.DepositMoneyUtil
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper
import se.dravotra.baseapplication.login.LoginUserSettingsManager
import se.dravotra.swagger.PlayerApi
import se.dravotra.tools.logging.Logger

class SwishTransactionManager(
    private val logger: Logger,
    private val playerApi: PlayerApi,
    private val depositMoneyUtil: DepositMoneyUtil,
    private val loginUserSettingsManager: LoginUserSettingsManager,
    private val resources: Resources,
    private val analyticsEventHelper: AnalyticsEventHelper
)
