/*
 * Groups three DepositItem values read from JSON keys "day", "week" and "month". A missing key
 * leaves its getter returning null, so callers check each period separately.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepositReply implements Serializable {

	@SerializedName("day")
		private DepositItem day = null;
	@SerializedName("week")
		private DepositItem week = null;
	@SerializedName("month")
		private DepositItem month = null;

	public DepositItem getDay() {
		return day;
	}

	public DepositItem getWeek() {
		return week;
	}

	public DepositItem getMonth() {
		return month;
	}
}
