/*
 * Item decoration that lets a row ask for space above it by storing an Int under the tooltipOffset
 * view tag.
 */
package se.dravotra.gui.lists

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.dravotra.gui.R

class TooltipOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.getTag(R.id.tooltipOffset) as? Int)?.let {
            // The tag value becomes the top offset in pixels. Rows without an Int tag get the
            // default offsets.
            outRect.top = it
        } ?: super.getItemOffsets(outRect, view, parent, state)
    }
}
