/*
 * Lets a TooltipView receive its dependencies through one inject call.
 */
package se.dravotra.gui.dagger2

import se.dravotra.gui.tooltip.TooltipView

interface GuiInjector {
    fun inject(view: TooltipView)
}
