/*
 * Fragment extending SessionFragment whose logger is set only when inject receives the
 * AppComponent.
 */
package se.dravotra.baseapplication.infopages

import com.dravotra.casino.di.AppComponent
import se.dravotra.baseapplication.SessionFragment
import se.dravotra.tools.logging.Logger
import javax.inject.Inject

class GenericInfoMainFragment : SessionFragment() {

    @Inject
    lateinit var logger: Logger

    override fun inject(component: AppComponent) = component.inject(this)
}
