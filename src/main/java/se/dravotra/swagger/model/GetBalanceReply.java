/*
 * Carries the JSON "balance" value as a String, not a number; null when absent.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBalanceReply implements Serializable {

	@SerializedName("balance")
		private String balance = null;

	public String getBalance() {
		return balance;
	}
}
