/*
 * Robolectric tests for on-screen behaviour. They cover the LiBar's styles, its delayed
 * differentiator hiding and its links, and the card deposit that opens a web page. They also
 * follow TooltipView's expand, close and once-only display through TooltipManager, and check where
 * CafeBarHelper places its message bar. Link opening is checked through the next activity the
 * shadow application records, as a VIEW intent for the web base URL followed by a path string.
 */
package com.dravotra.casino

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.dravotra.baseapplication.depositmoney.viewmodel.CardDepositViewModel
import se.dravotra.baseapplication.libar.LiBar
import se.dravotra.gui.tooltip.TooltipView
import se.dravotra.gui.utils.CafeBarHelper
import se.dravotra.tooltip.TooltipManager

/** LiBar, card deposit, tooltips and the message bar. */
@RunWith(RobolectricTestRunner::class)
class AppViewsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Consumes the next started activity, so each click has to be checked before the next one.
     */
    private fun assertOpened(path: Int) {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.web_base_url) + app.getString(path), intent.dataString)
    }

    @Test
    fun liBarInflatesInEachStyleHidesItsDifferentiatorAndOpensEachLink() {
        val activity = startMain()
        val bar = activity.findViewById<LiBar>(R.id.liBar)
        // A view counts as visible only if it exists and is VISIBLE, so a missing view reads as
        // false.
        fun LiBar.visible(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE
        assertEquals(listOf(true, true, true), listOf(R.id.icons, R.id.divider, R.id.differentior).map { bar.visible(it) })
        // settle is given the hide delay plus 1000 ms, so the differentiator has finished hiding
        // before the checks.
        settle(app.resources.getInteger(R.integer.libar_hide_delay) + 1000L)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.differentiorMessage).visibility)
        // Once hidden, the differentiator is shifted by 80% of its width.
        assertEquals(app.resources.getDimension(R.dimen.differentiator_width) * 0.8f, bar.findViewById<View>(R.id.differentior).translationX)
        // Once a LiBar has inflated, the next one hides its differentiator at once.
        assertEquals(View.GONE, LiBar(activity).findViewById<View>(R.id.differentiorMessage).visibility)

        // Builds a LiBar with a single boolean style attribute set to true.
        fun styled(attr: Int) = LiBar(activity, Robolectric.buildAttributeSet().addAttribute(attr, "true").build())
        val login = styled(R.attr.login_style)
        // The login style leaves out the differentiator but keeps the icons and divider.
        assertNull(login.findViewById(R.id.differentior))
        assertEquals(listOf(true, true), listOf(R.id.icons, R.id.divider).map { login.visible(it) })
        val hidden = styled(R.attr.buttons_hidden)
        assertEquals(listOf(false, false), listOf(R.id.icons, R.id.divider).map { hidden.visible(it) })

        // Each link opens the web base URL followed by its own path.
        mapOf(R.id.spelstopp to R.string.spelstopp_url, R.id.gamingBudget to R.string.gaming_budget_url,
            R.id.selftest to R.string.selftest_url, R.id.spelpaus24 to R.string.spelpaus24_url).forEach { (link, path) ->
            bar.findViewById<View>(link).performClick()
            assertOpened(path)
        }
    }

    @Test
    fun cardDepositOpensTheWebDepositPage() {
        // Proceeding with a card deposit opens the web deposit page instead of an in-app flow.
        graph<CardDepositViewModel>("cardDepositViewModel").proceedWithCardDeposit("100", true, 1234)
        assertOpened(R.string.my_profile_viewmodel_deposit_on_web_url)
    }

    @Test
    fun tooltipViewShowsTogglesAndHidesOnCloseRecordingItShown() {
        val activity = startMain()
        val id = object : TooltipManager.TooltipId("deposit_tip") {}
        fun show(tooltip: TooltipManager.Tooltip) = TooltipView(activity).also {
            activity.findViewById<ViewGroup>(android.R.id.content).addView(it)
            it.data = tooltip
        }
        // The extra text starts hidden and each tap on the view toggles it. The bold tags in its
        // text are stripped when shown.
        val view = show(TooltipManager.Tooltip(id, "Sätt in", "Med <b>Swish</b>"))
        val extra = view.findViewById<View>(R.id.list_item_tooltip_extra_text_container)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(view.visibility, extra.visibility))
        assertEquals("Sätt in", view.text.toString())
        view.performClick()
        assertEquals(View.VISIBLE, extra.visibility)
        assertEquals("Med Swish", view.findViewById<TextView>(R.id.list_item_tooltip_extra_text).text.toString())
        view.performClick()
        assertEquals(View.GONE, extra.visibility)

        // The first close shows the dismiss message, then hides after the animation.
        view.findViewById<View>(R.id.list_item_tooltip_close).performClick()
        // The close turns the text into the dismiss message while the view stays visible.
        assertEquals("Tipset är stängt och visas inte igen.", view.text.toString())
        assertEquals(View.VISIBLE, view.visibility)
        settle(6000)
        assertEquals(View.GONE, view.visibility)
        // The manager now records the id as shown, so a new view for the same id starts hidden.
        assertTrue(graph<TooltipManager>("tooltipManager").wasShown(id))
        assertEquals(View.GONE, show(TooltipManager.Tooltip(id, "Sätt in")).visibility)

        // A different id is shown, and its close hides it at once, because the dismiss message
        // appeared only on the first close.
        val next = show(TooltipManager.Tooltip(object : TooltipManager.TooltipId("next_tip") {}, "Nästa"))
        assertEquals(View.VISIBLE, next.visibility)
        next.findViewById<View>(R.id.list_item_tooltip_close).performClick()
        assertEquals(View.GONE, next.visibility)
    }

    @Test
    fun cafeBarHelperShowsAMessageBarInTheActivity() {
        val activity = startMain()
        val text = graph<CafeBarHelper>("cafeBarHelper").show(activity, R.string.differentiator_message).cafeBarView as TextView
        assertEquals(app.getString(R.string.differentiator_message), text.text.toString())
        // The message text sits two levels inside a container that is added directly to the
        // activity's content view.
        val container = text.parent.parent as View
        assertSame(activity.findViewById(android.R.id.content), container.parent)
        val margins = container.layoutParams as FrameLayout.LayoutParams
        // The container has zero side and top margins and a positive bottom margin.
        assertEquals(listOf(0, 0, 0), listOf(margins.leftMargin, margins.topMargin, margins.rightMargin))
        assertTrue(margins.bottomMargin > 0)
    }
}
