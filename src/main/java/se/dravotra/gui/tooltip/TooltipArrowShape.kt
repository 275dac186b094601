/*
 * Turns a gravity, an arrow position and an arrow size into a Material ShapeAppearanceModel.
 * createShapeModel picks the edge and the direction to count in. ArrowEdge then draws that edge
 * straight, with a triangular bump whose tip sits at the chosen point.
 */
package se.dravotra.gui.tooltip

import android.view.Gravity
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath

/**
 * A box with an arrow on its top or bottom edge, as the vertical gravity says. The arrow sits at
 * arrowPosition (0 to 1) along the edge, counted from the left, or from the right with
 * Gravity.RIGHT. Other vertical gravities give a box without an arrow.
 */
object TooltipArrowShape {

    fun createShapeModel(gravity: Int, arrowPosition: Float, arrowSize: Int): ShapeAppearanceModel {
        val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
        // fromEnd is true when exactly one of fromRight and bottom holds. For example,
        // RIGHT|BOTTOM gives false, because the bottom edge's start is already at the right.
        val fromRight = gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT
        // The bottom edge is drawn from right to left.
        val arrow = ArrowEdge(arrowSize.toFloat(), arrowPosition, fromRight != (vertical == Gravity.BOTTOM))
        val builder = ShapeAppearanceModel.builder()
        when (vertical) {
            Gravity.TOP -> builder.setTopEdge(arrow)
            Gravity.BOTTOM -> builder.setBottomEdge(arrow)
        }
        return builder.build()
    }

    private class ArrowEdge(private val size: Float, private val position: Float, private val fromEnd: Boolean) : EdgeTreatment() {
        override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
            // The tip stays between size and length minus size, so the whole base fits on the
            // edge. With length 100, size 10 and position 0.5, the tip is 10 + 80 * 0.5 = 50 from
            // the start, and position 0 gives 10.
            val fromStart = (size + (length - 2 * size) * position.coerceIn(0f, 1f)).coerceIn(0f, length)
            val tip = if (fromEnd) length - fromStart else fromStart
            shapePath.lineTo(tip - size, 0f)
            // Negative y points the tip outward from the box. Interpolation scales its height,
            // from flat at 0 to full size at 1.
            shapePath.lineTo(tip, -size * interpolation)
            shapePath.lineTo(tip + size, 0f)
            shapePath.lineTo(length, 0f)
        }
    }
}
