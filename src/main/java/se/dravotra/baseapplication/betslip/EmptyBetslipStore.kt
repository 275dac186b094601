/*
 * Declares a response marker typed on nullable Void, with no members of its own.
 */
package se.dravotra.baseapplication.betslip

import se.dravotra.tools.betslip.ResponseMarker

public class EmptyBetslipStore : ResponseMarker<Void?>
