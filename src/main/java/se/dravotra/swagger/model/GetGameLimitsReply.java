/*
 * Wraps a DepositReply from JSON "depositLimits"; its getter returns null when that key is absent.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetGameLimitsReply implements Serializable {

	@SerializedName("depositLimits")
		private DepositReply depositLimits = null;

	public DepositReply getDepositLimits() {
		return depositLimits;
	}
}
