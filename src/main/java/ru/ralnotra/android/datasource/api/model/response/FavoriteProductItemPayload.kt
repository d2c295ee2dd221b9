/*
 * One favorite entry: id and name come from "favorite_product_id" and "product_name"; all fields
 * nullable.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class FavoriteProductItemPayload(
    @SerializedName("favorite_product_id")
    val id: String?,
    @SerializedName("product_name")
    val name: String?,
    val available: Boolean?,
    val images: FavoriteProductImages?
)
