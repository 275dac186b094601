/*
 * Builds the list row for one deposit method in a grouped list. The factory inflates the card
 * layout and wraps it in a view holder that sends its clicks to the adapter's click listener. On
 * bind, the holder passes its views, the data and a pay-button callback to the presenter, then
 * adjusts the phone, card-number and remove-card views for each deposit method. Presenter
 * callbacks reach the click listener by tagging the send button with a PayButtonFunctionName and
 * replaying a click on it, so the tag on the button tells which case fired.
 */
package se.dravotra.baseapplication.depositmoney.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import se.dravotra.baseapplication.R
import se.dravotra.baseapplication.depositmoney.DepositMoneyData
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethod
import se.dravotra.baseapplication.depositmoney.DepositMoneyViewBinder
import se.dravotra.gui.lists.GroupListAdapter
import se.dravotra.gui.lists.GroupListViewHolder
import se.dravotra.gui.lists.ViewHolderFactory
import se.dravotra.gui.utils.setVisible

internal class BuilderListItemDepositMoneyCard(private val presenter: DepositMoneyViewBinder) : ViewHolderFactory<BuilderListItemDepositMoneyCard.DepositMoneyCardViewHolder, BuilderListItemDepositMoneyCard.DepositMoneyCardItem, DepositMoneyData>() {

    /**
     * Inflates with attachToRoot false, so the list attaches the row itself; the parent is still
     * used to resolve layout params.
     */
    override fun createView(context: Context, group: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.list_item_depositmoney_card, group, false)
    }

    /**
     * Passes the factory's click listener, which may be null, on to the holder, cast to the
     * listener type its base class expects.
     */
    override fun createViewHolder(itemView: View): DepositMoneyCardViewHolder {
        return DepositMoneyCardViewHolder(itemView, clickListener as GroupListAdapter.ViewHolderClickListener<GroupListViewHolder<DepositMoneyCardItem, DepositMoneyData>>?)
    }


    inner class DepositMoneyCardViewHolder internal constructor(itemView: View, clickListener: GroupListAdapter.ViewHolderClickListener<GroupListViewHolder<DepositMoneyCardItem, DepositMoneyData>>?) : GroupListViewHolder<DepositMoneyCardItem, DepositMoneyData>(itemView, clickListener) {
        // Tags the pay button with the outcome and forwards it as a click
        private val listener = object : DepositMoneyViewBinder.PayButtonCallback {
            // Every callback sets the tag before forwarding the click, so the new tag is already
            // on the button when the click is handled.
            override fun onDepositBlocked() {
                val payButton = itemView.findViewById(R.id.depositmoney_send_button) as Button
                payButton.tag = PayButtonFunctionName.DEPOSIT_LIMITS_INCOMPLETE
                this@DepositMoneyCardViewHolder.onClick(itemView.findViewById(R.id.depositmoney_send_button) as Button)
            }

            // The limit value is not forwarded; only the DEPOSIT_AMOUNT_TOO_HIGH tag reaches the
            // click handling.
            override fun onAmountExceeded(limit: Double) {
                val payButton = itemView.findViewById(R.id.depositmoney_send_button) as Button
                payButton.tag = PayButtonFunctionName.DEPOSIT_AMOUNT_TOO_HIGH
                this@DepositMoneyCardViewHolder.onClick(itemView.findViewById(R.id.depositmoney_send_button) as Button)
            }

            override fun onWarningHidden() {
                val payButton = itemView.findViewById(R.id.depositmoney_send_button) as Button
                payButton.tag = PayButtonFunctionName.CONTINUE_WITH_DEPOSIT
                this@DepositMoneyCardViewHolder.onClick(itemView.findViewById(R.id.depositmoney_send_button) as Button)
            }

        }


        init {
            // A tap anywhere on the card goes through this holder's click handling, the same
            // handler the remove-card and switch buttons use.
            itemView.setOnClickListener(this)
        }

        override fun bind(dataHolder: DepositMoneyCardItem, position: Int, previousDataHolder: DepositMoneyCardItem?) {
            val data = dataHolder.model
            // Runs before the per-method changes below, so those changes override whatever the
            // presenter set on the phone-number and card-number views.
            presenter.bind(itemView.findViewById(R.id.deposit_method_icon) as ImageView,
                    itemView.findViewById(R.id.depositmoney_phonenumber_text) as TextView,
                    itemView.findViewById(R.id.depositmoney_cardnumber_text) as TextView,
                    itemView.findViewById(R.id.depositmoney_close_to_limit_container) as LinearLayout,
                    itemView.findViewById(R.id.depositmoney_send_button) as Button,
                    itemView.findViewById(R.id.depositmoney_enter_amount) as TextInputEditText,
                    data, listener, false)

            when (data.method) {

                // Swish rows show no card details, so the card number and the remove button are
                // hidden.
                DepositMoneyMethod.SWISH_DEPOSIT_METHOD -> {
                    val cardNumberText = itemView.findViewById(R.id.depositmoney_cardnumber_text) as TextView
                    cardNumberText.visibility = View.GONE

                    val removeCardButton = itemView.findViewById(R.id.depositmoney_removecard_button) as Button
                    removeCardButton.visibility = View.GONE
                }

                DepositMoneyMethod.BANK_CARD_DEPOSIT_METHOD -> {
                    val phoneNumberText = itemView.findViewById(R.id.depositmoney_phonenumber_text) as TextView
                    // For bank cards the phone-number view is reused to show the bank card label
                    // instead of a number.
                    phoneNumberText.text = itemView.context.getString(R.string.depositcard_bankcard_label)

                    val deleteCardButton = itemView.findViewById(R.id.depositmoney_removecard_button) as Button
                    deleteCardButton.visibility = View.VISIBLE

                    val clickableRemoveCardButton = itemView.findViewById(R.id.depositmoney_removecard_button) as Button?
                    if (clickableRemoveCardButton != null) {
                        // Final visibility depends on the card data, even though the button was
                        // made visible just above. For example, an empty card number, or a card
                        // that is not valid, hides it again.
                        val visible = data.cardData.cardNumber.isNotEmpty() && data.cardData.isValid
                        clickableRemoveCardButton.setVisible(visible)
                        clickableRemoveCardButton.setOnClickListener(this)
                    }
                }
                else -> {
                }
            }

            // The switch-payment button gets the same click handler as the card and the remove
            // button, for every deposit method.
            val switchButton = itemView.findViewById(R.id.depositmoney_switchpayment_button) as Button
            switchButton.setOnClickListener(this)
        }
    }

    /**
     * Data holder for one card row; it also keeps the model itself to build the row id.
     */
    class DepositMoneyCardItem(depositMoneyData: DepositMoneyData) : GroupListAdapter.DataHolder<DepositMoneyData>(depositMoneyData) {
        private val depositMoneyData: DepositMoneyData


        init {
            this.depositMoneyData = depositMoneyData
        }


        /**
         * Rows are identified by deposit method alone. Two items with the same method therefore
         * get the same id: "DepositMoneyCard" followed by the method's string form.
         */
        override fun getId(): Any {
            return cardKey
        }

        val cardKey: String
            get() = "DepositMoneyCard" + depositMoneyData.method
    }

    /**
     * Values stored in the send button's tag to show which presenter callback fired. UNDEFINED is
     * never assigned here.
     */
    enum class PayButtonFunctionName {
        DEPOSIT_LIMITS_INCOMPLETE, DEPOSIT_AMOUNT_TOO_HIGH, CONTINUE_WITH_DEPOSIT, UNDEFINED
    }

    companion object
}
