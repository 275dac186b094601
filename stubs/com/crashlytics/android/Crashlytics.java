// A stand-in written here for the crash-reporting service's Crashlytics class (not the library): it records what it is given.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class Crashlytics {

	/**
	 * Keys only land in this map, unlike Crashlytics, which sends them with crash reports.
	 */
	public static final LinkedHashMap<String, Object> KEYS = new LinkedHashMap<>();
	public static final List<String> LOG = new ArrayList<>();

	public static void setBool(String key, boolean value) {
		KEYS.put(key, value);
	}

	public static void setDouble(String key, double value) {
		KEYS.put(key, value);
	}

	public static void setFloat(String key, float value) {
		KEYS.put(key, value);
	}

	public static void setInt(String key, int value) {
		KEYS.put(key, value);
	}

	public static void setLong(String key, long value) {
		KEYS.put(key, value);
	}

	public static void setString(String key, String value) {
		KEYS.put(key, value);
	}

	public static void log(String message) {
		LOG.add(message);
	}
}
