/*
 * Activity base whose analytics field is filled when the base class calls inject with an
 * AppComponent. Reading it sooner throws UninitializedPropertyAccessException.
 */
package se.dravotra.baseapplication.dialogs

import com.dravotra.casino.di.AppComponent
import se.dravotra.analytics.Analytics
import se.dravotra.baseapplication.BetslipActivity
import javax.inject.Inject

open class DialogActivity : BetslipActivity() {

    @Inject
    lateinit var analytics: Analytics

    override fun inject(component: AppComponent) = component.inject(this)
}
