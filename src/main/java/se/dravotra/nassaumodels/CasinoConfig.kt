/*
 * Casino configuration mapped by Gson, holding nullable strings for the lobby, category and
 * promotion lists plus search filters; it extends SharedAppConfig.
 */
package se.dravotra.nassaumodels

import com.google.gson.annotations.SerializedName

data class CasinoConfig(
    @SerializedName("casinoLobbyList")
    private var casinoLobbyList: String? = null,
    @SerializedName("liveCasinoLobbyList")
    private var liveCasinoLobbyList: String? = null,
    @SerializedName("favoritesCategoryList")
    private var favoritesCategoryList: String? = null,
    @SerializedName("lastPlayedCategoryList")
    private var lastPlayedCategoryList: String? = null,
    @SerializedName("promotionsList")
    private var promotionsList: String? = null,
    @SerializedName("livePromotionsList")
    private var livePromotionsList: String? = null,
    @SerializedName("searchFilters")
    private var searchFilters: SearchFilters? = SearchFilters(
        listOf("Slots", "Bordsspel", "Livespel"),
        listOf("Freespins", "Re-spins", "Sticky Wilds")
    )
) : SharedAppConfig()
