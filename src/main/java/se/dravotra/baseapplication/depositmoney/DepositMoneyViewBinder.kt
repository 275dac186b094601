/*
 * Fills a deposit form from one DepositMoneyData. It shows the chosen method's icon and details,
 * the deposit limit warning, the pay button's enabled state and click handling, and the amount
 * field. bind can run again on the same views, as when they are recycled, and it re-wires the
 * listeners each time. The pay click listener and the amount watcher share the same data object:
 * the watcher writes the latest amount and method into it, and the listener reads them. Limit
 * checks go through DepositLimitsUtil, and pay outcomes are reported through PayButtonCallback.
 */
package se.dravotra.baseapplication.depositmoney

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.button.MaterialButton

import se.dravotra.baseapplication.R
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.gui.text.MessageBuilder
import se.dravotra.gui.utils.setTextOrHide
import se.dravotra.gui.utils.setVisible
import se.dravotra.modelutils.DepositLimitsUtil
import se.dravotra.modelutils.DepositLimitsUtil.Companion.LimitType
import se.dravotra.swagger.model.DepositReply
import se.dravotra.tools.format.AmountFormatter

public class DepositMoneyViewBinder {
    /**
     * Assigned only in the constructor; readable from outside but settable only inside this class.
     */
    public lateinit var context: Context
        private set
    private lateinit var loginState: LoginState
    public lateinit var amountFormatter: AmountFormatter
        private set
    public lateinit var methodResolver: DepositMoneyMethodResolver
        private set
    public lateinit var depositLimitsUtil: DepositLimitsUtil
        private set

    public constructor(
        context: Context,
        loginState: LoginState,
        amountFormatter: AmountFormatter,
        methodResolver: DepositMoneyMethodResolver,
        depositLimitsUtil: DepositLimitsUtil
    ) {
        this.context = context
        this.loginState = loginState
        this.amountFormatter = amountFormatter
        this.methodResolver = methodResolver
        this.depositLimitsUtil = depositLimitsUtil
    }

    /**
     * The method branch and the amount clearing run before setupPayButton and setupAmountField, so
     * for bank card both of them see the cleared amount.
     */
    public fun bind(
        paymentIconImageView: ImageView,
        swishPhoneNumberTextView: TextView,
        cardNumberTextView: TextView,
        warningContainer: ViewGroup,
        payButton: TextView,
        depositMoneyEditText: EditText,
        data: DepositMoneyData,
        payButtonClickListener: PayButtonCallback,
        autoSelectMethod: Boolean
    ) {
        // UNDEFINED leaves the icon and both text views as they were.
        when (data.method) {
            DepositMoneyMethod.SWISH_DEPOSIT_METHOD -> {
                showSwishPayment(paymentIconImageView, swishPhoneNumberTextView, data.swishData.phoneNumber)
            }
            DepositMoneyMethod.BANK_CARD_DEPOSIT_METHOD -> {
                showBankCardPayment(paymentIconImageView, cardNumberTextView, data.cardData)
            }
            DepositMoneyMethod.UNDEFINED -> {
            }
        }
        val isBankCard = data.method == DepositMoneyMethod.BANK_CARD_DEPOSIT_METHOD
        // Bank card takes no amount here. The amount is cleared to an empty string, which is
        // non-null, so the pay click listener still runs. An external link icon marks the button
        // when it is a MaterialButton.
        depositMoneyEditText.visibility = if (isBankCard) View.GONE else View.VISIBLE
        if (isBankCard) {
            data.amount = ""
            (payButton as? MaterialButton)?.icon = ResourcesCompat.getDrawable(payButton.resources, R.drawable.ic_external_link, null)
        } else {
            (payButton as? MaterialButton)?.icon = null
        }
        showDepositLimit(loginState.depositReply, warningContainer)
        setupPayButton(payButton, warningContainer, payButtonClickListener, data)
        setupAmountField(data, depositMoneyEditText, payButton, autoSelectMethod)
    }

    private fun showSwishPayment(iconImageView: ImageView, mobileNumberTextView: TextView, phoneNumber: String) {
        iconImageView.setImageResource(R.drawable.swish_logo)
        mobileNumberTextView.text = MessageBuilder.Builder(context)
            .appendText(context.getString(R.string.depositcard_swish_mobile_number))
            .appendValue(phoneNumber)
            .build()
    }

    private fun showBankCardPayment(iconView: ImageView, textView: TextView, data: BankCardPaymentData) {
        iconView.setImageResource(R.drawable.ic_visa_mastercard)
        val label =
            if (data.isCardSet()) {
                context.getString(R.string.depositcard_bankcard_set, data.cardNumber)
            } else {
                context.getString(R.string.depositcard_bankcard_not_set)
            }
        textView.setTextOrHide(label)
    }

    /**
     * When any limit is missing, the whole warning group is hidden. Otherwise the lowest limit's
     * period and its remaining amount drive the warning.
     */
    private fun showDepositLimit(depositReply: DepositReply, minimumDepositView: ViewGroup) {
        if (depositLimitsUtil.isAnyMissing(depositReply)) {
            minimumDepositView.visibility = View.GONE
        } else {
            showLimitWarning(depositLimitsUtil.getLowestLimitType(depositReply), depositLimitsUtil.getMinimumLimit(depositReply), minimumDepositView)
        }
    }

    private fun setupPayButton(payButton: TextView, minimumDepositView: ViewGroup, payButtonCallback: PayButtonCallback, viewState: DepositMoneyData) {
        // The enabled state is computed once here from the current data; the amount watcher
        // recomputes it as the user types.
        payButton.isEnabled = isPayEnabled(viewState, depositLimitsUtil.isMinimumZero(viewState.depositReply))
        payButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A null amount makes the click do nothing.
                    viewState.amount?.let { amountStr ->
                        if (viewState.method == DepositMoneyMethod.BANK_CARD_DEPOSIT_METHOD) {
                            minimumDepositView.visibility = View.GONE
                            view.isEnabled = false
                            payButtonCallback.onWarningHidden()
                        } else {
                            // Checks run in order. Missing limits block the deposit. An amount
                            // under 25 shows the activated too-low warning. An amount above the
                            // remaining limit is reported. Anything else hides the warning and
                            // disables the button. Example with a remaining limit of 100: 30
                            // passes, 20 is too low, and 150 reports 100 as exceeded.
                            val amount = amountFormatter.parseAmount(amountStr)
                            // A null limit becomes 0.0, so any amount of at least 25 would then
                            // count as exceeding it.
                            val minimumLimit = depositLimitsUtil.getMinimumLimit(viewState.depositReply) ?: 0.0
                            val isAnyMissing = depositLimitsUtil.isAnyMissing(viewState.depositReply)
                            val isTooLow = amount < 25
                            val limitExceed = amount > minimumLimit

                            if (isAnyMissing) {
                                payButtonCallback.onDepositBlocked()
                            } else if (isTooLow) {
                                val minDeposit = context.getString(R.string.depositcard_amount_too_low_warning)
                                showCloseToLimitWarning(1, minDeposit, minimumDepositView)
                            } else if (limitExceed) {
                                payButtonCallback.onAmountExceeded(minimumLimit)
                            } else {
                                minimumDepositView.visibility = View.GONE
                                view.isEnabled = false
                                payButtonCallback.onWarningHidden()
                            }
                        }
                    }
                }
            }
        )
    }

    private fun setupAmountField(
        viewState: DepositMoneyData,
        amountEdit: EditText,
        payButton: TextView,
        autoSelectMethod: Boolean
    ) {
        // Both flags are read once per setup; the watcher keeps using this isMinimumLimitZero
        // value until the next bind.
        val isDepositBlocked = depositLimitsUtil.isAnyMissing(viewState.depositReply)
        val isMinimumLimitZero = depositLimitsUtil.isMinimumZero(viewState.depositReply)

        // A recycled field drops the watcher of the item it showed before.
        (amountEdit.tag as? TextWatcher)?.let { amountEdit.removeTextChangedListener(it) }

        // Returning here leaves the field with no watcher and with whatever text it already held.
        if (isDepositBlocked) return // Nothing to wire up while deposits are blocked.

        // Wire-up the edit field.
        amountEdit.setText(viewState.amount)
        // The text is set before the new watcher is added, so filling the field does not write
        // back into the data or re-resolve the method. Returning false lets the editor's default
        // handling of the action still run after focus is cleared.
        amountEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()
            }
            false
        }
        // The watcher is stored in the field's tag so the next setup can find and remove it.
        amountEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Do nothing.
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Writes every edit straight into the shared data, which the pay click
                    // listener reads.
                    viewState.amount = s.toString()
                }

                override fun afterTextChanged(s: Editable) {
                    // Each edit can switch the method the pay button checks, but the shown icon
                    // and details are not redrawn until the next bind.
                    if (autoSelectMethod) {
                        val depositType = methodResolver.resolveDepositMethod()
                        viewState.method = depositType
                    }

                    payButton.isEnabled = isPayEnabled(viewState, isMinimumLimitZero)
                }
            }.also { amountEdit.tag = it }
        )
    }

    /**
     * UNDEFINED needs a non-empty amount and isMinimumLimitZero false. Swish needs the same plus a
     * valid phone number. Bank card needs only isMinimumLimitZero false. Example: Swish with
     * amount "50" and isMinimumLimitZero true gives false.
     */
    private fun isPayEnabled(viewState: DepositMoneyData, isMinimumLimitZero: Boolean): Boolean {
        return when (viewState.method) {
            DepositMoneyMethod.UNDEFINED -> !viewState.amount.isNullOrEmpty() && !isMinimumLimitZero
            DepositMoneyMethod.SWISH_DEPOSIT_METHOD -> {
                if (viewState.amount.isNullOrEmpty() || isMinimumLimitZero) {
                    false
                } else {
                    viewState.swishData.isPhoneNumberValid()
                }
            }
            DepositMoneyMethod.BANK_CARD_DEPOSIT_METHOD -> {
                !isMinimumLimitZero
            }
        }
    }

    /**
     * The outer group shows only when there is a limit type. A zero remaining limit shows the
     * activated reached-limit warning. Otherwise the text names the period and the remaining
     * amount cut to a whole number, so 149.9 shows as 149 and null shows as 0.
     */
    private fun showLimitWarning(limitType: LimitType?, minimumLimit: Double?, minimumDepositView: ViewGroup) {
        val hasLimitType = limitType != null

        minimumDepositView.setVisible(hasLimitType)

        if (limitType != null) {
            val periodName = limitType.value

            if (with(depositLimitsUtil) { minimumLimit.isZero() }) {
                // Nope, none left.
                val reachedTheLimitWarning = context.getString(R.string.depositcard_reached_the_limit_warning)
                showCloseToLimitWarning(1, reachedTheLimitWarning, minimumDepositView)
            } else {
                // There's still some amount left to deposit.
                val messageBuilder = MessageBuilder.Builder(context)
                val minimumDepositWarning = messageBuilder
                    .appendText(context.getString(R.string.depositcard_close_to_the_limit_warning, periodName))
                    .appendValue(amountFormatter.formatInteger(minimumLimit?.toInt() ?: 0))
                    .build()
                showCloseToLimitWarning(0, minimumDepositWarning, minimumDepositView)
            }
        }
    }

    /**
     * An activated value of 1 turns on the icon's activated state, and any other value turns it
     * off. Only the inner container is made visible; the outer group's visibility is left
     * unchanged.
     */
    private fun showCloseToLimitWarning(activated: Int, minimumDepositWarning: CharSequence, minimumDepositView: ViewGroup) {
        val iconView: ImageView = minimumDepositView.findViewById(R.id.depositmoney_close_to_limit_warning_icon)

        iconView.isActivated = activated == 1

        val textView: TextView =
            minimumDepositView.findViewById(R.id.depositmoney_close_to_limit_warning)
        textView.text = minimumDepositWarning

        val layout: LinearLayout = minimumDepositView.findViewById(R.id.depositmoney_close_to_limit_container)
        layout.visibility = View.VISIBLE
    }

    /**
     * Reports pay click outcomes: a deposit blocked by missing limits, an amount above the
     * remaining limit (passed along with that limit), and a check that passed and hid the warning.
     */
    public interface PayButtonCallback {
        public fun onDepositBlocked()
        public fun onAmountExceeded(limit: Double)
        public fun onWarningHidden()
    }

    companion object
}
