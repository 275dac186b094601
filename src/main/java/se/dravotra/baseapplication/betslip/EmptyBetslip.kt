package se.dravotra.baseapplication.betslip

import se.dravotra.tools.betslip.BetslipHolder
import se.dravotra.tools.betslip.BetslipSession

// Relies entirely on the interface's default implementations.
public class EmptyBetslip : BetslipSession<BetslipHolder<*>, Void?>
