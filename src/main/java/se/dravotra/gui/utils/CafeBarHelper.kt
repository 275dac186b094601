/*
 * Builds a floating CafeBar from a string resource id and shows it, with swipe-to-dismiss and the
 * shadow turned off. Once the bar is on screen, clearMargins zeroes the left, top and right
 * margins of the view two levels above the bar view.
 */
package se.dravotra.gui.utils

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.danimahardhika.cafebar.CafeBar
import se.dravotra.tools.logging.Logger

class CafeBarHelper(private val resources: Resources, private val logger: Logger) {

    fun show(activity: FragmentActivity, messageId: Int): CafeBar =
            createBar(activity, messageId)

    /**
     * clearMargins runs after show() and returns the same bar. If that ancestor is missing, is not
     * a ViewGroup, or has no FrameLayout params, the margins are left as they are.
     */
    private fun createBar(activity: FragmentActivity, messageId: Int) = CafeBar.Builder(activity)
            .content(messageId)
            .floating(true)
            .swipeToDismiss(false)
            .fitSystemWindow()
            .showShadow(false)
            .show()
            .clearMargins()

    // Clears the left, top and right margins of the bar's container, keeping its bottom margin.
    private fun CafeBar.clearMargins() = apply {
        ((getCafeBarView().parent?.parent as? ViewGroup)?.layoutParams as? FrameLayout.LayoutParams)?.let { layout ->
            layout.setMargins(0, 0, 0, layout.bottomMargin)
        }
    }
}
