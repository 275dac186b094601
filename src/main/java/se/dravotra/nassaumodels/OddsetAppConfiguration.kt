/*
 * Serializable Gson model whose oddsetConfig field defaults to a new OddsetConfig.
 */
package se.dravotra.nassaumodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OddsetAppConfiguration(
    @SerializedName("oddsetConfig")
    val oddsetConfig: OddsetConfig = OddsetConfig()
) : Serializable
