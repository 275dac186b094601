/*
 * A RelativeLayout that gets its launcher injected through the host activity's application, reads
 * three boolean XML attributes, inflates either the normal or the login layout, and wires four
 * link views to open URLs. In the normal layout, a message and a side view animate away after a
 * delay. The hide flag lives in the companion object, so bars created later start hidden. While
 * attached, the bar pads the view tagged as the notch by the top system window inset from an
 * InsetsAwareActivity.
 */
package se.dravotra.baseapplication.libar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import se.dravotra.baseapplication.InsetsAwareActivity
import se.dravotra.baseapplication.R
import se.dravotra.baseapplication.dagger2.BaseInjectorProvider
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.gui.utils.setTopPadding
import javax.inject.Inject

/**
 * A view that shows the LiBar
 *
 * LiBar exposes the following optional xml arguments
 * attr name="differentiator_hidden" (boolean) controls whether the popup that explains the separation shall be hidden
 * attr name="buttons_hidden" (boolean) hides all buttons and the separating line
 * attr name="login_style" (boolean) shows the style used in the login view
 */
class LiBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        id = R.id.liBar

        if (!isInEditMode) {
            // Unwraps one ContextThemeWrapper level; any context that does not resolve to an
            // AppCompatActivity throws ClassCastException here.
            val activity = if (context is ContextThemeWrapper) context.baseContext as AppCompatActivity else context as AppCompatActivity
            (activity.application as BaseInjectorProvider).provideInjector().inject(this)
        }
    }

    /**
     * Kept in a field so that the same instance can be removed on detach; it returns the insets
     * unchanged.
     */
    private val insetsListener = androidx.core.view.OnApplyWindowInsetsListener { _, insets ->
        setNotchInsets(insets)
        insets
    }

    @Inject
    lateinit var launcher: ExternalUriLauncher

    private var buttonsHidden = false
    private var loginStyle = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LiBar, 0, 0)
        // The default is the shared flag, so once the first inflation sets it to true, later bars
        // stay hidden unless their XML sets false explicitly.
        differentiatorHidden = array.getBoolean(R.styleable.LiBar_differentiator_hidden, differentiatorHidden)
        buttonsHidden = array.getBoolean(R.styleable.LiBar_buttons_hidden, false)
        loginStyle = array.getBoolean(R.styleable.LiBar_login_style, false)
        array.recycle()
    }

    /**
     * Must run after the attribute block, because inflateView reads loginStyle, buttonsHidden and
     * differentiatorHidden.
     */
    init {
        inflateView()
        // Tags the bar itself; findViewWithTag checks the calling view first, so setNotchInsets
        // pads this bar rather than a child.
        tag = context.getString(R.string.tag_notch)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachInsetsListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val context = context
        // Safe casts mean that a host that is not an InsetsAwareActivity is ignored rather than
        // causing a crash.
        val activity = if (context is ContextThemeWrapper) context.baseContext as? InsetsAwareActivity else context as? InsetsAwareActivity
        activity?.removeInsetsListener(insetsListener)
    }

    private fun attachInsetsListener() {
        val context = context
        val activity = if (context is ContextThemeWrapper) context.baseContext as? InsetsAwareActivity else context as? InsetsAwareActivity
        if (activity != null) {
            activity.addInsetsListener(insetsListener)
            // Applies the activity's last known insets right away, so the padding does not have to
            // wait for the listener.
            setNotchInsets(activity.getLastInsets())
        }
    }

    private fun setNotchInsets(insets: WindowInsetsCompat?) {
        if (insets == null) {
            return
        }
        val notch = findViewWithTag<View>(context.getString(R.string.tag_notch))
        notch?.setTopPadding(insets.systemWindowInsetTop)
    }

    private fun inflateView() {
        removeAllViews()

        LayoutInflater.from(context).inflate(if (loginStyle) R.layout.li_bar_login else R.layout.li_bar, this)

        // Both ids must exist in the inflated layout; otherwise findViewById returns null and
        // setting visibility throws.
        if (buttonsHidden) {
            findViewById<View>(R.id.icons).visibility = View.GONE
            findViewById<View>(R.id.divider).visibility = View.GONE
        }

        // The editor preview stops here, before the click listeners that rely on the injected
        // launcher.
        if (isInEditMode) {
            return
        }

        val hideDelay = resources.getInteger(R.integer.libar_hide_delay).toLong()
        val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        val interpolator = AccelerateDecelerateInterpolator()
        // Common animator setup for hiding the differentiator views
        val animation = { view: View ->
            view.animate().setDuration(animationDuration).setInterpolator(interpolator)
        }

        if (!loginStyle) {
            val message = findViewById<View?>(R.id.differentiorMessage)
            if (message != null) {
                // When already hidden, the view shows its final state at once instead of
                // animating.
                if (differentiatorHidden) {
                    message.visibility = View.GONE
                } else {
                    // Fades the message to transparent and then sets it GONE when the fade ends,
                    // so it no longer takes up space.
                    message.postDelayed({
                        animation(message).alpha(0f).withEndAction { message.visibility = View.GONE }
                    }, hideDelay)
                }
            }

            val differentior = findViewById<View?>(R.id.differentior)
            if (differentior != null) {
                // Slides by 80 percent of differentiator_width; for example, a width of 100 px
                // moves the view 80 px to the right.
                val currentX: Float = differentior.resources.getDimension(R.dimen.differentiator_width) * 0.8f
                if (differentiatorHidden) {
                    differentior.translationX = currentX
                } else {
                    differentior.postDelayed({
                        animation(differentior).translationX(currentX)
                    }, hideDelay)
                }
            }
        }

        // The last argument is passed on as closeAfter: true for the first two links and false for
        // the last two.
        setupLink(R.id.spelstopp, R.string.spelstopp_url, R.string.spelstopp_title, true)
        setupLink(R.id.gamingBudget, R.string.gaming_budget_url, R.string.gaming_budget_title, true)
        setupLink(R.id.selftest, R.string.selftest_url, R.string.selftest_title, false)
        setupLink(R.id.spelpaus24, R.string.spelpaus24_url, R.string.spelpaus_24_title, false)

        // Set after every inflation, so only the first bar in the process animates the
        // differentiator.
        differentiatorHidden = true
    }

    /**
     * viewId must exist in the layout; the URL and title strings are resolved on each click.
     */
    private fun setupLink(viewId: Int, urlRes: Int, titleRes: Int, closeAfter: Boolean) {
        findViewById<View>(viewId).setOnClickListener {
            val url = context.getString(urlRes)
            val title = context.getString(titleRes)
            this.launcher.launch(url, title, closeAfter = closeAfter)
        }
    }


    companion object {
        private var differentiatorHidden = false
    }
}
