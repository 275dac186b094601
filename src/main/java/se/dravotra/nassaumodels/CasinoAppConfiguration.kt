/*
 * Wraps parsed casino content and exposes the first wrapper's CasinoConfig. It falls back to a
 * fresh default when the list is empty or that wrapper's config is null.
 */
package se.dravotra.nassaumodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoAppConfiguration(
    @SerializedName("content")
    private var content: CasinoContent = CasinoContent()
) : Serializable {
    val config: CasinoConfig
        get() = content.configs.firstOrNull()?.config ?: CasinoConfig()
}
