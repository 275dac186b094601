/*
 * Persists typed settings by turning each value into JSON with Gson and storing the string in
 * SharedPreferences, then reads them back by parsing with a TypeToken. The typed getters and
 * setters for enum, Boolean, Int and Long all route through get and put, so every value, even a
 * number, is kept as a JSON string.
 */
package se.dravotra.tools.settings

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import se.dravotra.tools.logging.Logger

/**
 * Stores values as JSON in one SharedPreferences file, each under "context.key".
 */
class SettingsManager(
    private val logger: Logger,
    private val gson: Gson,
    private val preferences: SharedPreferences
) {

    /**
     * Stored names join context and key with a dot. For example, context "a.b" with key "c" gives
     * the same name "a.b.c" as context "a" with key "b.c".
     */
    private fun name(context: String, key: String) = "$context.$key"

    /**
     * Returns defaultValue when nothing is stored or the stored JSON can't be read as type.
     */
    fun <T> get(context: String, key: String, type: TypeToken<T>, defaultValue: T?): T? {
        val json = preferences.getString(name(context, key), null) ?: return defaultValue
        return try {
            // fromJson returns null for the JSON text "null", which put writes for a null value,
            // so that case also falls back to defaultValue.
            gson.fromJson<T>(json, type.type) ?: defaultValue
        } catch (e: Exception) {
            logger.error("Failed to read setting ${name(context, key)}", e)
            defaultValue
        }
    }

    fun put(context: String, key: String, value: Any?) {
        // apply() updates the in-memory preferences at once but writes to disk asynchronously, so
        // a get right after put already sees the new value.
        preferences.edit().putString(name(context, key), gson.toJson(value)).apply()
    }

    /**
     * The inner default is null, so a missing, unreadable or unknown enum name falls through to
     * the given default. The result is typed Enum<*> and needs casting by the caller.
     */
    fun getEnum(context: String, key: String, defaultValue: Enum<*>, type: Class<out Enum<*>>): Enum<*> =
        get(context, key, TypeToken.get(type), null) ?: defaultValue

    fun getBoolean(context: String, key: String, defaultValue: Boolean): Boolean =
        get(context, key, TypeToken.get(Boolean::class.javaObjectType), defaultValue) ?: defaultValue

    fun setBoolean(context: String, key: String, value: Boolean) = put(context, key, value)

    fun getInt(context: String, key: String, defaultValue: Int): Int =
        get(context, key, TypeToken.get(Int::class.javaObjectType), defaultValue) ?: defaultValue

    fun setInt(context: String, key: String, value: Int) = put(context, key, value)

    fun getLong(context: String, key: String, defaultValue: Long): Long =
        get(context, key, TypeToken.get(Long::class.javaObjectType), defaultValue) ?: defaultValue

    fun setLong(context: String, key: String, value: Long) = put(context, key, value)
}
