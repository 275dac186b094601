/*
 * Hands out the GuiInjector that supplies dependencies to TooltipView instances.
 */
package se.dravotra.gui.dagger2

interface GuiInjectorProvider {
    fun guiInjector(): GuiInjector
}
