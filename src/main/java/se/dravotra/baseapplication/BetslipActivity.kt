/*
 * Adds a betslip session and UI tools to the injected fields of InsetsAwareActivity.
 */
package se.dravotra.baseapplication

import com.dravotra.casino.di.AppComponent
import se.dravotra.tools.UiTools
import se.dravotra.tools.betslip.BetslipSession
import javax.inject.Inject

open class BetslipActivity : InsetsAwareActivity() {

    @Inject
    lateinit var betslipSession: BetslipSession<*, *>

    @Inject
    lateinit var uiTools: UiTools

    /**
     * Picks the BetslipActivity overload, which InsetsAwareActivity.onCreate calls before
     * super.onCreate.
     */
    override fun inject(component: AppComponent) = component.inject(this)
}
