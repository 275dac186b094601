/*
 * Holds the JSON "count" value as a nullable Integer, left null when the key is absent.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiOddsetDraw implements Serializable {

	@SerializedName("count")
		private Integer count = null;

	public Integer getCount() {
		return count;
	}
}
