/*
 * Models product list rows as a sealed choice between a product entry with image and sticker
 * count, and a category name.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.Image

sealed class MonopolyProductListItem {
    data class MonopolyProduct(
        val id: String,
        val image: Image,
        val title: String,
        val stickerCount: Int
    ) : MonopolyProductListItem()

    data class MonopolyProductCategory(
        val name: String
    ) : MonopolyProductListItem()
}
