/*
 * Holds the limit and the remaining amount as strings read from JSON "limit" and "remaining". Each
 * is null when its key is absent.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepositItem implements Serializable {

	@SerializedName("limit")
		private String limit = null;
	@SerializedName("remaining")
		private String remaining = null;

	public String getLimit() {
		return limit;
	}

	public String getRemaining() {
		return remaining;
	}
}
