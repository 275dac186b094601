/*
 * Extension helpers for views. Each one that takes a nullable receiver returns without effect on
 * null.
 */
package se.dravotra.gui.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Resolves one attribute through a styled-attribute lookup and returns 0 when it does not yield a
 * color; the TypedArray is recycled before the value is returned.
 */
fun Context.getThemedColor(attr: Int): Int {
    val typedValue = TypedValue()
    val typedArray = this.obtainStyledAttributes(typedValue.data, intArrayOf(attr))
    val color = typedArray.getColor(0, 0)
    typedArray.recycle()
    return color
}

/**
 * Scales by the display density, so 16 dp at density 2.0 gives 32 px.
 */
fun dpToPixels(resources: Resources, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Null or empty text hides the view with GONE, so it takes no layout space; any other text shows
 * it.
 */
fun TextView?.setTextOrHide(c: CharSequence?) {
    this ?: return
    text = c
    visibility = if (c != null && c.isNotEmpty()) View.VISIBLE else View.GONE
}

fun View?.setVisible(visible: Boolean) {
    this ?: return
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View?.setBottomPadding(padding: Int) {
    this ?: return
    setPadding(paddingLeft, paddingTop, paddingRight, padding)
}

fun View?.setTopPadding(padding: Int) {
    this ?: return
    setPadding(paddingLeft, padding, paddingRight, paddingBottom)
}

/**
 * Measures with UNSPECIFIED in both directions, which gives the view's own height with no parent
 * limit; this overwrites its previous measured size.
 */
fun View.getViewHeightBeforeLayout(): Int {
    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(measureSpec, measureSpec)
    return measuredHeight
}

/**
 * The callback receives this TextView itself, because the inner listener takes no view argument.
 */
fun TextView.setEventListenerAndVisibility(s: String?, onActionTriggered: (View) -> Unit) {
    setTextOrHide(s)
    setEventListener { onActionTriggered(this) }
}

fun View.setEventListener(onActionTriggered: () -> Unit) {
    setOnClickListener {
        onActionTriggered()
    }
}
