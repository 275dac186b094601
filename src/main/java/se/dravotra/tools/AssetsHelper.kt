/*
 * Reads a whole asset file as text, closing the stream through use. On any failure it logs the
 * error and returns null instead of throwing.
 */
package se.dravotra.tools

import android.content.Context
import com.google.gson.Gson
import se.dravotra.tools.logging.Logger

class AssetsHelper(private val context: Context, private val gson: Gson, private val logger: Logger) {

    /**
     * Returns null when the asset can't be read.
     */
    fun readAsset(name: String): String? = try {
        context.assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        logger.error("Failed to read asset $name", e)
        null
    }
}
