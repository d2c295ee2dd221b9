/*
 * Gson fills selectedProducts from "selected_products" and availableProducts from
 * "available_positions"; levels keeps its key; each list is nullable.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class FavoriteProductResponse(
    @SerializedName("selected_products")
    val selectedProducts: List<SelectedProductItemPayload>?,
    @SerializedName("available_positions")
    val availableProducts: List<AvailableProductItemPayload>?,
    val levels: List<LoyaltyLevelPayload>?
)
