/*
 * Base fragment that fills its injected fields from the Application's graph when attached.
 */
package se.dravotra.baseapplication

import android.content.Context
import androidx.fragment.app.Fragment
import com.dravotra.casino.di.AppComponent
import se.dravotra.analytics.Analytics
import se.dravotra.baseapplication.dagger2.BaseInjectorProvider
import javax.inject.Inject

open class BaseFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    override fun onAttach(context: Context) {
        // Done before super.onAttach, so analytics is set before any attach handling runs; the
        // host is already set inside onAttach, so requireActivity does not throw here.
        inject((requireActivity().application as BaseInjectorProvider).provideInjector())
        super.onAttach(context)
    }

    /** Each subclass calls the component's inject overload for its own type. */
    protected open fun inject(component: AppComponent) = component.inject(this)
}
