/*
 * Like FavoriteProductItemPayload, but carries a nullable percent instead of available, with the
 * same key renames.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class FavoriteProductPayload(
    @SerializedName("favorite_product_id")
    val id: String?,
    @SerializedName("product_name")
    val name: String?,
    val percent: Int?,
    val images: FavoriteProductImages?
)
