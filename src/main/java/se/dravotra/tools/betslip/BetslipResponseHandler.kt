package se.dravotra.tools.betslip

/**
 * Handles the responses of a betslip; the app's module binds its implementation.
 */
interface BetslipResponseHandler<T>
