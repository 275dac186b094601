package se.dravotra.tools.betslip

import io.reactivex.Observable

/**
 * Interface for a BetslipSession representing a ongoing betslip.
 * The class will manage the state of the betslip in its stages.
 */
interface BetslipSession<Holder : BetslipHolder<*>, Response> {

    /**
     * A consistent betslip identifier between different sessions.
     */
    fun getKey(): String = ""

    /**
     * To check if the session is ready for action.
     */
    fun isReady(): Boolean = false

    /**
     * To observe the different stages of a active betslip as Holder objects.
     */
    fun observe(): Observable<Holder> = Observable.empty()

    /**
     * Cancels the betslip session.
     */
    fun cancel() {}
}
