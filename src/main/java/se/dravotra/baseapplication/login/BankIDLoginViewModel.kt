/*
 * Sets up the login view model with the state READY_TO_LOGIN and whether BankID is installed, as
 * the detector reports it at construction. The result and event holders start empty.
 */
package se.dravotra.baseapplication.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.tools.livedata.ActionLiveData
import se.dravotra.tools.livedata.ConsumableValue

class BankIDLoginViewModel(bankIDDetector: BankIDDetector,
                           private val bankIDAuthenticator: LoginPresenter,
                           private val externalUriLauncher: ExternalUriLauncher) : ViewModel() {

    enum class State {
        READY_TO_LOGIN,
        LOGIN_IN_PROGRESS
    }

    data class Status(val state: State, val hasBankID: Boolean)

    private val stateLiveData = MutableLiveData<Status>()
    private val resultSubject = ActionLiveData<Boolean>()
    private val eventLiveData = MutableLiveData<ConsumableValue<Any>>()

    init {
        /**
         * The detector is queried only here, so if BankID is installed or removed later, this
         * Status does not change.
         */
        stateLiveData.value = Status(State.READY_TO_LOGIN, bankIDDetector.isBankIDInstalled())
    }
}
