/*
 * A fragment that receives a logger and a view model factory through injection and obtains its
 * SwitchDepositMethodViewModel from them.
 */
package se.dravotra.baseapplication.myprofile.switchdepositmethod

import androidx.lifecycle.ViewModelProvider
import com.dravotra.casino.di.AppComponent
import se.dravotra.baseapplication.BaseFragment
import se.dravotra.baseapplication.viewmodel.ViewModelProviderFactory
import se.dravotra.tools.logging.Logger
import javax.inject.Inject

class SwitchDepositMethodFragment : BaseFragment() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory<SwitchDepositMethodViewModel>

    /** Built through the factory when first asked for, then kept by the fragment's ViewModelStore. */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SwitchDepositMethodViewModel::class.java)
    }

    /**
     * Must run before viewModel is first read, because until then viewModelFactory is
     * uninitialized and the lazy block would throw UninitializedPropertyAccessException.
     */
    override fun inject(component: AppComponent) = component.inject(this)
}
