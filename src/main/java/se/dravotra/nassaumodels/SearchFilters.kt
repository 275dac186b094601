/*
 * Gson model of two string lists read from the categories and features keys, both empty by
 * default.
 */
package se.dravotra.nassaumodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchFilters(
    @SerializedName("categories")
    val categories: List<String> = listOf(),
    @SerializedName("features")
    val features: List<String> = listOf()
) : Serializable
