/*
 * Maps JSON "cardNumber" and "valid" to read-only fields. Either stays null when absent, so
 * isValid() may return null.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankCard implements Serializable {

	@SerializedName("cardNumber")
		private String cardNumber = null;
	@SerializedName("valid")
		private Boolean valid = null;

	public String getCardNumber() {
		return cardNumber;
	}

	public Boolean isValid() {
		return valid;
	}
}
