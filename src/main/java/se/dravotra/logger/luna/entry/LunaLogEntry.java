/*
 * Abstract base for log records that Gson turns into JSON: a subclass passes its id to the
 * constructor, then fillFrom stamps the current time and copies device and network details into
 * the public fields, each written under a short serialized key.
 */
package se.dravotra.logger.luna.entry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import se.dravotra.tools.DeviceInfo;
import se.dravotra.tools.NetworkType;

public abstract class LunaLogEntry {
	@Expose @SerializedName("ti") public DateTime timestamp;
	@Expose @SerializedName("dp") public String deviceProfile;
	@Expose @SerializedName("ff") public String deviceType;
	@Expose @SerializedName("a") public String browser;
	@Expose @SerializedName("ai") public String appName;
	@Expose @SerializedName("dm") public String deviceModel;
	@Expose @SerializedName("os") public String osName;
	@Expose @SerializedName("ov") public String osVersion;
	@Expose @SerializedName("n") public String networkName;
	@Expose @SerializedName("ns") public String networkStatus;
	@Expose @SerializedName("nr") public boolean networkRestricted;
	@Expose @SerializedName("t") public String id;

	public LunaLogEntry(String id) {
		this.id = id;
	}

	public void fillFrom(String deviceProfile, DeviceInfo deviceInfo, NetworkType networkType) {
		// The time is taken when fillFrom runs, not at construction, so filling the same entry
		// again restamps it.
		timestamp = new DateTime();
		this.deviceProfile = deviceProfile;
		// Large-screen devices are tagged "tablet"; all others are tagged "mobile".
		deviceType = deviceInfo.isLargeScreen() ? "tablet" : "mobile";
		browser = deviceInfo.getPackageName();
		appName = deviceInfo.getAndroidIdHash();
		deviceModel = deviceInfo.getModel();
		osName = deviceInfo.getOsName();
		osVersion = deviceInfo.getRelease();
		networkName = networkType.getConnectionType();
		networkStatus = networkType.getMobileSubtypeName();
		networkRestricted = networkType.isRoaming();
	}
}
