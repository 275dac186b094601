/*
 * An Android ViewModel that keeps resources, login state, a settings manager, app config and a
 * logger, with no members of its own; as a ViewModel subclass, one instance can be kept per
 * ViewModelStore across configuration changes.
 */
package se.dravotra.baseapplication.myprofile.switchdepositmethod

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import se.dravotra.baseapplication.appconfig.AppConfigSource
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.settings.SettingsManager

class SwitchDepositMethodViewModel(
    private val resources: Resources,
    private val loginState: LoginState,
    private val settingsManager: SettingsManager,
    private val appConfigSource: AppConfigSource,
    private val logger: Logger
) : ViewModel()
