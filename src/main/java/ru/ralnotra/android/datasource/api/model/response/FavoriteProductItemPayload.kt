package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Shares id and name aliases with FavoriteProductPayload, but carries availability instead of
 * percent.
 */
data class FavoriteProductItemPayload(
    @Alias("favorite_product_id")
    val id: String?,
    @Alias("product_name")
    val name: String?,
    val available: Boolean?,
    val images: FavoriteProductImages?
)
