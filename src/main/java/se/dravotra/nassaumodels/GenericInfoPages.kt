/*
 * Holds a titled, mutable list of info pages with a private id; defaults are empty strings and an
 * empty list.
 */
package se.dravotra.nassaumodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenericInfoPages(
    @SerializedName("id")
    private var id: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("pages")
    var pages: ArrayList<GenericInfoPage> = arrayListOf()
) : Serializable
