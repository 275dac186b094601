/*
 * Mutable request model. Callers set an amount, a payment type and a payment URL, and Gson writes
 * them under "amount", "paymentType" and "paymentUrl". The amount is a String, so any formatting
 * is up to the caller, and any field never set stays null.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentRequest implements Serializable {

	/**
	 * Each constant is written as its own name. When Gson reads a value matching no constant, the
	 * field becomes null, not UNKNOWN.
	 */
	public enum PaymentTypeEnum {
		@SerializedName("UNKNOWN")
		UNKNOWN,
		@SerializedName("SWEDBANK")
		SWEDBANK,
		@SerializedName("NORDEA")
		NORDEA,
		@SerializedName("HANDELSBANKEN")
		HANDELSBANKEN,
		@SerializedName("SEB")
		SEB,
		@SerializedName("SWISH")
		SWISH,
		@SerializedName("CREDITCARD")
		CREDITCARD,
		@SerializedName("MASTERPASS")
		MASTERPASS
	}

	@SerializedName("amount")
		private String amount = null;
	@SerializedName("paymentType")
		private PaymentTypeEnum paymentType = null;
	@SerializedName("paymentUrl")
		private String paymentUrl = null;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public PaymentTypeEnum getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(PaymentTypeEnum paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentUrl() {
		return paymentUrl;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}
}
