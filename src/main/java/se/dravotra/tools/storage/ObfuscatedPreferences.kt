/*
 * Reads strings from a private SharedPreferences file and supplies shared salt, charset and
 * random-byte helpers through the companion.
 */
package se.dravotra.tools.storage

import android.content.Context
import android.content.SharedPreferences
import java.nio.charset.Charset

class ObfuscatedPreferences (context: Context, private var obfuscator: Obfuscator?) {

    private var prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Returns defValue when no value is stored for key.
     */
    fun readString(key: String, defValue: String): String =
            prefs.getString(key, null) ?: defValue

    companion object {
        private var prefsName = "Sv_Spel_Obfusticator"
        private var salt = "Sv_Spel_Salt"

        private const val idKey = "Sv_Spel_ID"
        private const val optinKey = "Sv_Spel_Optin"

        private val charset = Charsets.UTF_8

        fun getSalt(): String = salt
        fun getCharset(): Charset = charset

        /**
         * Fills 16 bytes from the shared SecureRandom, then passes them through a String in the
         * companion charset.
         */
        fun newRandomBytes(): ByteArray {
            return ByteArray(16).let {
                getRandom().nextBytes(it)
                String(it, charset).toByteArray(charset)
            }
        }
    }

}
