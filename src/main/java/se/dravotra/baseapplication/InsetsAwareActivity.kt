/*
 * Base activity that fills its injected managers and helpers from the Application's graph before
 * super.onCreate, then hooks the decor view's insets. Subclasses that need insets either add a
 * listener or read the last stored value.
 */
package se.dravotra.baseapplication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dravotra.casino.di.AppComponent
import se.dravotra.api.socket.SocketCore
import se.dravotra.baseapplication.dagger2.BaseInjectorProvider
import se.dravotra.baseapplication.deposithelper.DepositHelper
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper
import se.dravotra.baseapplication.spelansvar.realitycheck.RealityCheckManager
import se.dravotra.baseapplication.spelansvar.timelimits.TimeLimitsManager
import se.dravotra.baseapplication.spelpaus.SpelpausManager
import se.dravotra.baseapplication.state.StateCoordinator
import se.dravotra.tools.logging.Logger
import javax.inject.Inject

/**
 * Keeps the window insets last dispatched to its decor view and passes each dispatch on to the
 * listeners added here.
 */
open class InsetsAwareActivity : AppCompatActivity() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var socketCore: SocketCore

    @Inject
    lateinit var analyticsEventHelper: AnalyticsEventHelper

    @Inject
    lateinit var timeLimitsManager: TimeLimitsManager

    @Inject
    lateinit var realityCheckManager: RealityCheckManager

    @Inject
    lateinit var spelpausManager: SpelpausManager

    @Inject
    lateinit var stateCoordinator: StateCoordinator

    @Inject
    lateinit var depositHelper: DepositHelper

    /**
     * Called in the order added; the same listener may be added twice and is then called twice.
     */
    private val insetsListeners = mutableListOf<OnApplyWindowInsetsListener>()
    private var latestInsets: WindowInsetsCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so the fields are set before anything super.onCreate triggers,
        // such as recreated fragments.
        inject((application as BaseInjectorProvider).provideInjector())
        super.onCreate(savedInstanceState)
        // The values the listeners return are ignored; this listener returns the decor view's own
        // result.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            latestInsets = insets
            insetsListeners.forEach { it.onApplyWindowInsets(view, insets) }
            // The decor view still applies the insets itself.
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /** Each subclass calls the component's inject overload for its own type. */
    protected open fun inject(component: AppComponent) = component.inject(this)

    /**
     * Don't add or remove listeners from inside a callback, because the list is being iterated
     * then and would throw ConcurrentModificationException. A listener added after a dispatch sees
     * nothing until the next one, so pair it with getLastInsets.
     */
    fun addInsetsListener(listener: OnApplyWindowInsetsListener) {
        insetsListeners.add(listener)
    }

    /**
     * Removes only the first occurrence if the listener was added more than once.
     */
    fun removeInsetsListener(listener: OnApplyWindowInsetsListener) {
        insetsListeners.remove(listener)
    }

    /** Null until the first insets are dispatched. */
    fun getLastInsets(): WindowInsetsCompat? = latestInsets
}
