/*
 * Implements BetslipResponseHandler with a nullable Void type argument.
 */
package se.dravotra.baseapplication.betslip

import se.dravotra.tools.betslip.BetslipResponseHandler

class DefaultBetslipHandler : BetslipResponseHandler<Void?>
