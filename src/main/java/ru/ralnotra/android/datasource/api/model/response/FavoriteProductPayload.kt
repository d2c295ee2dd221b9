package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Same aliases as FavoriteProductItemPayload, but holds a percent rather than availability.
 */
data class FavoriteProductPayload(
    @Alias("favorite_product_id")
    val id: String?,
    @Alias("product_name")
    val name: String?,
    val percent: Int?,
    val images: FavoriteProductImages?
)
