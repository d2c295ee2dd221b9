/*
 * Wraps a nullable list of FavoriteProductItemPayload read from "items".
 */
package ru.ralnotra.android.datasource.api.model.response

data class FavoriteProductListResponse(
    val items: List<FavoriteProductItemPayload>?
)
