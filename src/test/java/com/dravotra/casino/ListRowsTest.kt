/*
 * Robolectric tests that run inside a started MainActivity and take the socket core, the logger
 * and the deposit parts from the application's graph. The first test builds a GroupListAdapter
 * over five state lists of space rows and hosts it in a StickyRecyclerView with a separate header
 * view. It then checks row offsets, the pushed sticky header, state switching and a detached list.
 * The second test binds one deposit card row again and again, reading its texts, icons and button
 * states and recording the tag of each pay click. Both tests call settle after any change that
 * needs a layout pass before they assert.
 */
package com.dravotra.casino

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.dravotra.baseapplication.depositmoney.BankCardPaymentData
import se.dravotra.baseapplication.depositmoney.DepositMoneyData
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.BANK_CARD_DEPOSIT_METHOD
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod.SWISH_DEPOSIT_METHOD
import se.dravotra.baseapplication.depositmoney.DepositMoneyViewBinder
import se.dravotra.baseapplication.depositmoney.SwishPaymentData
import se.dravotra.baseapplication.depositmoney.listitem.BuilderListItemDepositMoneyCard
import se.dravotra.baseapplication.depositmoney.listitem.BuilderListItemDepositMoneyCard.DepositMoneyCardItem
import se.dravotra.baseapplication.depositmoney.listitem.BuilderListItemDepositMoneyCard.PayButtonFunctionName
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.gui.listitems.SpaceListItemBuilder
import se.dravotra.gui.listitems.SpaceListItemBuilder.SpaceDataHolder
import se.dravotra.gui.lists.GroupListAdapter
import se.dravotra.gui.lists.GroupListAdapter.DataHolder
import se.dravotra.gui.lists.ItemProvider
import se.dravotra.gui.lists.StickyRecyclerView
import se.dravotra.gui.lists.ViewHolderFactory
import se.dravotra.swagger.model.DepositReply

/** Lists and the deposit card row, in MainActivity with the graph's parts. */
@RunWith(RobolectricTestRunner::class)
class ListRowsTest {

    /**
     * A space row whose isSticky is true, so the list can lift it into the header; it is drawn by
     * the same builder as a plain space row.
     */
    class Sticky(key: String, lineRes: Int) : SpaceDataHolder(key, lineRes) {
        override fun isSticky() = true
    }

    /**
     * Wraps each non-null list in an ItemProvider, keeps null lists as null, and passes exactly
     * five providers to the adapter in state order, 0 to 4. With fewer than five lists, p[4]
     * throws IndexOutOfBoundsException. The deposit test edits its list after this call and then
     * rebinds, so it relies on the provider serving that same list.
     */
    private fun adapter(builders: SparseArray<ViewHolderFactory<*, *, *>>, vararg lists: List<DataHolder<*>>?): GroupListAdapter<Any> {
        val p = lists.map { l -> l?.let { ItemProvider { it as List<DataHolder<Any>> } } }
        return object : GroupListAdapter<Any>(builders, p[0], p[1], p[2], p[3], p[4], graph("socketCore"), graph("logger")) {}
    }

    @Test
    fun stickyListPicksStateRowsSpacesThemAndPushesItsStickyHeader() {
        val activity = startMain()
        val res = activity.resources
        // Ordinary rows take their height from this dimension, so row tops fall on multiples of
        // rowH.
        val rowH = res.getDimensionPixelSize(R.dimen.differentiator_width)
        val line = res.getDimensionPixelSize(R.dimen.line_width)
        val space = SpaceListItemBuilder()
        val builders = SparseArray<ViewHolderFactory<*, *, *>>().apply {
            // Builders are registered under the hashCode of each holder class; the Sticky subclass
            // gets its own entry, which points at the same builder.
            put(SpaceDataHolder::class.java.hashCode(), space)
            put(Sticky::class.java.hashCode(), space)
        }
        val row = { k: Any -> SpaceDataHolder("r$k", R.dimen.differentiator_width) }
        // State 0 holds 21 rows: sticky a at position 0, r1 to r3, sticky b at position 4 with the
        // tooltip_arrow_size height, then r5 to r20.
        val rows = listOf(Sticky("a", R.dimen.differentiator_width), row(1), row(2), row(3),
            Sticky("b", R.dimen.tooltip_arrow_size)) + (5..20).map(row)
        // State n holds n rows keyed s<n>-<index> with dimension resource 0, so the item count of
        // each state equals its number.
        val states = (1..4).map { n -> List(n) { SpaceDataHolder("s$n-$it", 0) } }
        // rows become state 0 and the four lists become states 1 to 4, which fills all five slots.
        val adapter = adapter(builders, rows, *states.toTypedArray())
        val list = StickyRecyclerView(activity).also { it.adapter = adapter }
        val header = FrameLayout(activity)
        list.setStickyHeader(header)
        // Header laid out before the list: the row the list's first layout puts in it is then laid out too.
        activity.findViewById<ViewGroup>(android.R.id.content)
            .addView(FrameLayout(activity).apply { addView(header); addView(list) })
        // Runs the attach and the first layout on the paused main looper.
        settle()

        // Rows after the first are pulled up one line width, which their bottom margin gives back.
        val lm = list.layoutManager!!
        // Position 0 gets no pull-up; position 1 gets minus one line width, as every later row
        // does.
        assertEquals(listOf(0, -line), (0..1).map { lm.getTopDecorationHeight(lm.findViewByPosition(it)!!) })
        assertEquals(listOf(0, rowH, 2 * rowH), (0..2).map { lm.findViewByPosition(it)!!.top })
        // The header holds sticky a at the full row height and has not been moved yet.
        assertEquals(rowH, header.getChildAt(0).height)
        assertEquals(0f, header.getChildAt(0).translationY)

        // Next sticky row half a row below the top: the header is pushed up by half its height.
        list.scrollBy(0, 3 * rowH + rowH / 2)
        // b sits at 4 * rowH. After a scroll of 3.5 rows its top is rowH / 2 below the list top,
        // so a header rowH tall overlaps it by rowH / 2 and moves up by that amount.
        assertEquals(-rowH / 2f, header.getChildAt(0).translationY)
        // One more row scrolls b past the top, so the header now holds b, sized by b's own
        // dimension.
        list.scrollBy(0, rowH)
        assertEquals(res.getDimensionPixelSize(R.dimen.tooltip_arrow_size), header.getChildAt(0).layoutParams.height)

        // A tooltipOffset tag adds its value to the row's top decoration, giving 20 px minus the
        // line pull-up. The decoration is recomputed only after invalidateItemDecorations and a
        // layout pass.
        lm.findViewByPosition(6)!!.setTag(R.id.tooltipOffset, 20)
        list.invalidateItemDecorations()
        settle()
        assertEquals(20 - line, lm.getTopDecorationHeight(lm.findViewByPosition(6)!!))

        // Each state n serves exactly its n rows, in order.
        states.forEachIndexed { i, items ->
            adapter.setCurrentState(i + 1)
            settle() // a layout pass releases the rows the state replaced
            assertEquals(items, (0 until adapter.itemCount).map(adapter::getItemAt))
        }
        // Only states 0 to 4 exist, so asking for state 5 throws.
        assertThrows(IllegalStateException::class.java) { adapter.setCurrentState(5) }
        // Back in state 0, the item count is the 21 rows again even before a layout pass.
        adapter.setCurrentState(0)
        assertEquals(rows.size, adapter.itemCount)
        settle()
        // Keeps the header's current child so it can be compared once the list is gone.
        val shown = header.getChildAt(0)
        // A detached list no longer refreshes the header it left behind.
        (list.parent as ViewGroup).removeView(list)
        adapter.notifyDataSetChanged()
        assertEquals(shown, header.getChildAt(0))

        // A holder whose id is null gives item id 0; a one-row adapter with the other four states
        // null is enough to show this.
        val noId = object : DataHolder<Any>(Any()) { override fun getId(): Any? = null }
        assertEquals(0L, adapter(builders, listOf(noId), null, null, null, null).getItemId(0))
    }

    /**
     * The day limit is 1000 with the given amount remaining. Week 5000/4000 and month 20000/15000
     * stay well outside the warning threshold, so the day decides every warning below.
     */
    private fun reply(dayRemaining: String) = Gson().fromJson("""{"day":{"limit":"1000","remaining":"$dayRemaining"},
        "week":{"limit":"5000","remaining":"4000"},"month":{"limit":"20000","remaining":"15000"}}""", DepositReply::class.java)

    @Test
    fun depositCardRowShowsMethodAndLimitsAndReportsEachPayOutcome() {
        val activity = startMain()
        val loginState = graph<LoginState>("loginState")
        // Built from the graph's parts and from the same LoginState that the test later writes
        // depositReply into.
        val binder = DepositMoneyViewBinder(activity, loginState, graph("amountFormatter"),
            graph("depositMethodResolver"), graph("depositLimitsUtil"))
        val clicks = mutableListOf<Any?>()
        val card = BuilderListItemDepositMoneyCard(binder)
        // Fails the test if any view other than the pay button is clicked, and records the
        // button's tag.
        card.clickListener = GroupListAdapter.ViewHolderClickListener { _, view ->
            assertEquals(R.id.depositmoney_send_button, view.id)
            clicks += view.tag
        }
        // The adapter's single-item state 0 list; row replaces its only item before each bind.
        val items = mutableListOf<DataHolder<*>>()
        val adapter = adapter(SparseArray<ViewHolderFactory<*, *, *>>().apply { put(DepositMoneyCardItem::class.java.hashCode(), card) },
            items, null, null, null, null)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        lateinit var holder: RecyclerView.ViewHolder
        // Rebuilds the one item and binds it at position 0. With recycle, the previous holder is
        // bound again instead of a new one being created, as a RecyclerView reuses rows.
        fun row(method: DepositMoneyMethod, amount: String?, phone: String, card: BankCardPaymentData, reply: DepositReply?, recycle: Boolean = false): View {
            items.clear()
            items += DepositMoneyCardItem(DepositMoneyData(method, amount, SwishPaymentData(phone), card, reply))
            if (!recycle) holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
            return holder.also { adapter.bindViewHolder(it, 0) }.itemView
        }
        val noCard = BankCardPaymentData("", false)
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
        // The resource id that the shown drawable was created from, read through the Robolectric
        // shadow.
        fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
        val pay = R.id.depositmoney_send_button
        val warning = R.id.depositmoney_close_to_limit_container

        // 900 of 1000 left today is not near the limit, so the warning stays hidden. The reply
        // goes both into LoginState and into the row data.
        loginState.depositReply = reply("900")
        val swish = row(SWISH_DEPOSIT_METHOD, "", "070-123 45 67", noCard, reply("900"))
        assertEquals(R.drawable.swish_logo, swish.icon(R.id.deposit_method_icon))
        assertEquals("Mobilnummer: 070-123 45 67", swish.text(R.id.depositmoney_phonenumber_text))
        // A Swish row hides the card number, the warning and the remove-card button, and shows the
        // amount field.
        assertEquals(listOf(false, false, true, false), listOf(R.id.depositmoney_cardnumber_text, warning,
            R.id.depositmoney_enter_amount, R.id.depositmoney_removecard_button).map { swish.shown(it) })
        // Pay stays disabled until an amount is typed; typing 100 enables it through the field's
        // listener.
        assertFalse(swish.findViewById<View>(pay).isEnabled)
        swish.findViewById<TextView>(R.id.depositmoney_enter_amount).text = "100"
        assertTrue(swish.findViewById<View>(pay).isEnabled)
        // The recycled row writes what is typed into its new item alone.
        val first = (items[0] as DepositMoneyCardItem).model
        row(SWISH_DEPOSIT_METHOD, "30", "0701234567", noCard, reply("900"), recycle = true)
            .findViewById<TextView>(R.id.depositmoney_enter_amount).text = "40"
        // The first item kept 100, and the new item took 40 in place of its bound 30.
        assertEquals(listOf("100", "40"), listOf(first.amount, (items[0] as DepositMoneyCardItem).model.amount))
        // A phone number such as 12345 keeps pay disabled even with amount 100.
        assertFalse(row(SWISH_DEPOSIT_METHOD, "100", "12345", noCard, reply("900")).findViewById<View>(pay).isEnabled)

        // A valid saved card shows the card icon, label and number, hides the amount field, shows
        // the remove button and enables pay with no amount.
        val bank = row(BANK_CARD_DEPOSIT_METHOD, null, "", BankCardPaymentData("**** 1234", true), reply("900"))
        assertEquals(R.drawable.ic_visa_mastercard, bank.icon(R.id.deposit_method_icon))
        assertEquals(listOf("Bankkort", "Kort: **** 1234"),
            listOf(bank.text(R.id.depositmoney_phonenumber_text), bank.text(R.id.depositmoney_cardnumber_text)))
        assertEquals(listOf(false, true), listOf(R.id.depositmoney_enter_amount, R.id.depositmoney_removecard_button).map { bank.shown(it) })
        assertTrue(bank.findViewById<View>(pay).isEnabled)

        // With nothing left today, the row shows the reached text and an activated icon, and pay
        // is disabled even with 100 entered.
        loginState.depositReply = reply("0")
        val reached = row(SWISH_DEPOSIT_METHOD, "100", "0701234567", noCard, reply("0"))
        assertEquals("Du har nått din insättningsgräns", reached.text(R.id.depositmoney_close_to_limit_warning))
        assertTrue(reached.findViewById<View>(R.id.depositmoney_close_to_limit_warning_icon).isActivated)
        assertFalse(reached.findViewById<View>(pay).isEnabled)

        // A row with no limits reply. Together with the 10 kr attempt below, this click leaves
        // exactly one DEPOSIT_LIMITS_INCOMPLETE in clicks.
        row(SWISH_DEPOSIT_METHOD, "100", "0701234567", noCard, null).findViewById<View>(pay).performClick()

        loginState.depositReply = reply("80")
        // 80 left of 1000 is within the day threshold of 10 %, which is 100, so the warning shows
        // the remaining amount and the icon is not activated.
        val close = row(SWISH_DEPOSIT_METHOD, "", "0701234567", noCard, reply("80"))
        assertTrue(close.shown(warning))
        assertEquals("Kvar av din insättningsgräns per dag: 80\u00A0kr", close.text(R.id.depositmoney_close_to_limit_warning))
        assertFalse(close.findViewById<View>(R.id.depositmoney_close_to_limit_warning_icon).isActivated)
        // Types the amount into the row and clicks pay; each outcome lands in clicks as the
        // button's tag.
        fun payWith(amount: String) {
            close.findViewById<TextView>(R.id.depositmoney_enter_amount).text = amount
            close.findViewById<View>(pay).performClick()
        }
        // 10 is below the 25 kr minimum, so the warning text switches to the minimum message.
        payWith("10")
        assertEquals("Lägsta insättning är 25 kr", close.text(R.id.depositmoney_close_to_limit_warning))
        assertEquals(listOf(PayButtonFunctionName.DEPOSIT_LIMITS_INCOMPLETE), clicks)
        // 500 is more than the 80 left and 50 fits; the tags arrive in click order.
        payWith("500")
        payWith("50")
        assertEquals(listOf(PayButtonFunctionName.DEPOSIT_LIMITS_INCOMPLETE, PayButtonFunctionName.DEPOSIT_AMOUNT_TOO_HIGH,
            PayButtonFunctionName.CONTINUE_WITH_DEPOSIT), clicks)
        // After the accepted click, the warning is hidden and pay is disabled.
        assertFalse(close.shown(warning))
        assertFalse(close.findViewById<View>(pay).isEnabled)
    }
}
