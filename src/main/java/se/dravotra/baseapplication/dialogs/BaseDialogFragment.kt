/*
 * Dialog fragment base that gets its logger from the application's injector on attach.
 */
package se.dravotra.baseapplication.dialogs

import android.content.Context
import androidx.fragment.app.DialogFragment
import se.dravotra.baseapplication.dagger2.BaseInjectorProvider
import se.dravotra.tools.logging.Logger
import javax.inject.Inject

open class BaseDialogFragment : DialogFragment() {

    @Inject
    lateinit var logger: Logger

    override fun onAttach(context: Context) {
        (requireActivity().application as BaseInjectorProvider).provideInjector().inject(this)
        super.onAttach(context)
    }
}
