/*
 * Maps network response payloads into the immutable favorite models. The list conversion is
 * strict: a missing items list or any null item field makes requireNotNull throw
 * IllegalArgumentException, and the whole call fails. The detail conversion is lenient at the top
 * level and turns absent lists into empty ones. Inside a present entry, it still throws on a
 * missing position, product, id, name, percent, image or title.
 */
package ru.ralnotra.android.common.model.favorite

import ru.ralnotra.android.common.model.loyalty.LoyaltyLevelInfo
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.datasource.api.model.response.FavoriteProductImages
import ru.ralnotra.android.datasource.api.model.response.FavoriteProductListResponse
import ru.ralnotra.android.datasource.api.model.response.FavoriteProductResponse

internal fun FavoriteProductListResponse.toFavoriteProductListItems(): List<FavoriteProductListItem> {
    // An empty items list gives an empty result; only a null list throws.
    return requireNotNull(items).map {
        FavoriteProductListItem(
            requireNotNull(it.id),
            requireNotNull(it.name),
            requireNotNull(it.available),
            requireNotNull(it.images?.toImage())
        )
    }
}

internal fun FavoriteProductResponse.toFavoriteProduct(): FavoriteProduct {
    return FavoriteProduct(
        selectedProducts?.map { selectedProductItemPayload ->
            SelectedProductItem(
                requireNotNull(selectedProductItemPayload.position).toInt(),
                selectedProductItemPayload.subtitle.orEmpty(),
                requireNotNull(selectedProductItemPayload.product).let {
                    FavoriteProductItem(
                        requireNotNull(it.percent).toInt(),
                        requireNotNull(it.id),
                        requireNotNull(it.name),
                        requireNotNull(it.images?.toImage())
                    )
                }
            )
        } ?: emptyList(),
        availableProducts?.map {
            AvailableProductItem(
                requireNotNull(it.position).toInt(),
                requireNotNull(it.title)
            )
        } ?: emptyList(),
        levels?.map {
            // Levels are fully lenient: a null title becomes an empty string and a null level
            // becomes 0.
            LoyaltyLevelInfo(
                it.title.orEmpty(),
                it.level?.toInt() ?: 0
            )
        } ?: emptyList()
    )
}

/**
 * The Android image is the one the app shows; null when the response carries none.
 */
internal fun FavoriteProductImages.toImage(): Image? = android
