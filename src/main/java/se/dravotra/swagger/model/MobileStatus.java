/*
 * Two statuses, each mapped by Gson from JSON "VERIFIED" or "NOT_VERIFIED" through
 * @SerializedName. getStatus() returns that same text for uses outside Gson.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

public enum MobileStatus {

	@SerializedName("VERIFIED")
	MOBILE_NUMBER_STATUS_VERIFIED("VERIFIED"),

	@SerializedName("NOT_VERIFIED")
	MOBILE_NUMBER_STATUS_NOT_VERIFIED("NOT_VERIFIED");

	private final String status;

	MobileStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
}
