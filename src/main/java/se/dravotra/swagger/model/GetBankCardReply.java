/*
 * Wraps one BankCard under the JSON key "bankCard"; getBankCard() returns null when absent.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBankCardReply implements Serializable {

	@SerializedName("bankCard")
		private BankCard bankCard = null;

	public BankCard getBankCard() {
		return bankCard;
	}
}
