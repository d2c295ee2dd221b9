package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * The alias on availableProducts is "available_positions", so the property name and key differ.
 */
data class FavoriteProductResponse(
    @Alias("selected_products")
    val selectedProducts: List<SelectedProductItemPayload>?,
    @Alias("available_positions")
    val availableProducts: List<AvailableProductItemPayload>?,
    val levels: List<LoyaltyLevelPayload>?
)
