/*
 * Holds the config wrappers, empty by default, whose first entry CasinoAppConfiguration reads.
 */
package se.dravotra.nassaumodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoContent(
    @SerializedName("configs")
    val configs: List<CasinoConfigWrapper> = listOf()
) : Serializable
