/*
 * Holds a product with its optional list position and subtitle, all nullable.
 */
package ru.ralnotra.android.datasource.api.model.response

data class SelectedProductItemPayload(
    val position: Int?,
    val subtitle: String?,
    val product: FavoriteProductPayload?
)
