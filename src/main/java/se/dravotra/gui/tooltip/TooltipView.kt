/*
 * Tooltip card that shows a TooltipManager tooltip until the user closes it. Assigning data sets
 * the text, recomputes visibility through the manager and may redraw the arrow background.
 * Visibility is also recomputed on every attach. Tapping the card toggles the dismissed flag, and
 * the extra-text panel is shown or hidden along with it. The close button marks the tooltip as
 * shown and hides the view, either at once or, when the manager reports none shown yet, after a
 * delayed message.
 */
package se.dravotra.gui.tooltip

import android.animation.Animator
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import se.dravotra.gui.R
import se.dravotra.gui.dagger2.GuiInjectorProvider
import se.dravotra.tooltip.TooltipManager

class TooltipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var tooltipTracker: TooltipManager

    /**
     * The placeholder id makes updateVisibility return early, so the view keeps its XML state
     * until real data is assigned.
     */
    var data: TooltipManager.Tooltip = TooltipManager.Tooltip(TooltipManager.NotSetTooltipId, "")
        set(value) {
            field = value
            text = value.text
            updateVisibility()

            val order = value.displayOrder
            val weight = value.displayWeight
            // The arrow is redrawn only when both displayOrder and displayWeight are set. They are
            // passed on as the arrow's gravity and position.
            if (order != null && weight != null) {
                applyArrow(order, weight)
            }
        }

    var text: CharSequence
        get() = findViewById<TextView>(R.id.list_item_tooltip_text).text
        set(value) { findViewById<TextView>(R.id.list_item_tooltip_text).text = value }

    init {
        // In the layout editor injection is skipped and tooltipTracker stays uninitialized.
        // updateVisibility checks isInEditMode before it uses the tracker.
        if (!isInEditMode) {
            (context.applicationContext as GuiInjectorProvider).guiInjector().inject(this)
        }

        // Inflation must come first, because the text setter and applyArrow look up child views of
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.tooltip_view, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.TooltipView, 0, 0)
        val arrowGravity = a.getInt(R.styleable.TooltipView_arrow_gravity, Gravity.NO_GRAVITY)
        val text = a.getString(R.styleable.TooltipView_text)
        val arrowPosition = a.getFloat(R.styleable.TooltipView_arrow_position, 0f)
        a.recycle()

        if (text != null) {
            this.text = text
        }
        applyArrow(arrowGravity, arrowPosition)

        findViewById<ImageView>(R.id.list_item_tooltip_close).setOnClickListener { hideTooltip() }
        setOnClickListener {
            // Each tap flips the flag, and the extra-text panel is visible exactly while the flag
            // is set.
            data.setDismissed(!data.isDismissed())
            findViewById<FrameLayout>(R.id.list_item_tooltip_extra_text_container).visibility =
                if (data.isDismissed()) VISIBLE else GONE
        }
    }

    /**
     * Shows an animation where the tooltip will hide after a couple of seconds
     */
    private fun hideTooltip() {
        // A tooltip that is already shown is neither hidden again nor marked again.
        if (data.isShown()) return

        // When the manager reports none shown yet, the card is replaced by the dismissal message.
        // It then goes GONE when the animation ends, after a 4500 ms start delay plus the short
        // animation time. Otherwise the card is hidden at once.
        if (!tooltipTracker.hasShownAny()) {
            findViewById<FrameLayout>(R.id.list_item_tooltip_extra_text_container).visibility = GONE
            findViewById<ImageView>(R.id.list_item_tooltip_close).visibility = GONE
            findViewById<TextView>(R.id.list_item_tooltip_text).text = resources.getString(R.string.tooltip_dismiss_message).fromHtml()

            this.animate()
                .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                .setStartDelay(4500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) { }
                    override fun onAnimationEnd(animation: Animator) {
                        this@TooltipView.visibility = View.GONE
                    }
                })
                .start()
        } else {
            this.visibility = View.GONE
        }
        // The tooltip is marked in both branches, so later calls to updateVisibility keep it
        // hidden.
        tooltipTracker.markShown(data)
    }

    private fun applyArrow(gravity: Int, arrowPosition: Float) {
        val layout = findViewById<RelativeLayout>(R.id.list_item_tooltip_background)

        val arrowDrawable = TooltipArrowDrawable(context, gravity, arrowPosition)

        // Left and right padding are kept. Top and bottom take the arrow's size, so an arrow on
        // the top edge adds room above the card.
        setPadding(
            paddingLeft,
            arrowDrawable.topPadding,
            paddingRight,
            arrowDrawable.bottomPadding
        )

        layout.background = arrowDrawable
    }

    fun updateVisibility() {
        if (data.id == TooltipManager.NotSetTooltipId) {
            return
        }

        tag = data.id
        if (!isInEditMode) {
            // The tooltip shows only while it is not marked shown and the manager's shouldShow
            // accepts its id and conditions.
            val visible = !data.isShown() && tooltipTracker.shouldShow(data.id, *data.conditions)
            if (visible) {
                findViewById<TextView>(R.id.list_item_tooltip_extra_text).text = data.longText.fromHtml()
                findViewById<FrameLayout>(R.id.list_item_tooltip_extra_text_container).visibility =
                    if (data.isDismissed()) VISIBLE else GONE
                findViewById<ImageView>(R.id.list_item_tooltip_close).visibility = VISIBLE
                visibility = VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Update visibility in each onAttachedToWindow for tooltip
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateVisibility()
    }

    /**
     * Stops any running or pending hide animation once the view leaves the window. A later attach
     * recomputes visibility from the manager.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        animate().cancel()
    }
}
