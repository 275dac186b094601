/*
 * Tooltip background shape with an arrow, filled and outlined with theme colors. The arrow's side
 * and position come from the gravity. The padding getters tell the host view how much room the
 * arrow takes.
 */
package se.dravotra.gui.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import com.google.android.material.shape.MaterialShapeDrawable
import se.dravotra.gui.R
import se.dravotra.gui.utils.getThemedColor

@SuppressLint("RtlHardcoded")
class TooltipArrowDrawable(
    context: Context,
    private val gravity: Int = Gravity.LEFT or Gravity.TOP,
    arrowPosition: Float = 0f,
    private var arrowSize: Int = context.resources.getDimensionPixelOffset(R.dimen.tooltip_arrow_size)
) :
    MaterialShapeDrawable(TooltipArrowShape.createShapeModel(gravity, arrowPosition, arrowSize)) {

    init {
        setFillColor(
            ColorStateList.valueOf(
                context.getThemedColor(R.attr.colorTooltip)
            )
        )
        setStroke(
            context.resources.getDimension(R.dimen.stroke_thin),
            context.getThemedColor(R.attr.colorTooltipOutline)
        )
    }

    /**
     * Only vertical gravity is checked. With TOP and an arrowSize of 12, topPadding is 12 and
     * bottomPadding is 0. With LEFT alone, both are 0.
     */
    val topPadding: Int
        get() = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) arrowSize else 0
    val bottomPadding: Int
        get() = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) arrowSize else 0
}
