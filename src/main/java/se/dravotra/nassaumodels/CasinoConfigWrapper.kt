/*
 * Pairs an optional id with an optional CasinoConfig; the id stays private, while config can be
 * read and replaced.
 */
package se.dravotra.nassaumodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoConfigWrapper(
    @SerializedName("id")
    private var id: String? = null,
    @SerializedName("config")
    var config: CasinoConfig? = null
) : Serializable
