/*
 * Info page fragment that receives a GuiHelper, an ExternalUriLauncher and an AppConfigStore when
 * inject is called with the AppComponent. All three stay unset, and throw on read, until then.
 */
package se.dravotra.baseapplication.infopages

import com.dravotra.casino.di.AppComponent
import se.dravotra.baseapplication.BaseFragment
import se.dravotra.baseapplication.appconfig.AppConfigStore
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.gui.components.GuiHelper
import javax.inject.Inject

class GenericInfoFragment : BaseFragment() {

    @Inject
    lateinit var guiHelper: GuiHelper

    @Inject
    lateinit var externalUriLauncher: ExternalUriLauncher

    @Inject
    lateinit var appConfigStore: AppConfigStore

    override fun inject(component: AppComponent) = component.inject(this)
}
