/*
 * Product entry with an id, name, Image and integer percent, built by toFavoriteProduct from each
 * selected product payload.
 */
package ru.ralnotra.android.common.model.favorite

import ru.ralnotra.android.common.model.Image

class FavoriteProductItem(
    val percent: Int,
    val id: String,
    val name: String,
    val images: Image
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteProductItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (percent != other.percent) return false
        if (images != other.images) return false

        return true
    }

    /**
     * The mixing order differs from the constructor order, but the same four fields as in equals
     * are hashed, so the contract holds. Percent is added as its raw value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + percent
        result = 31 * result + images.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoriteProductItem(id=$id, name=$name, percent=$percent, images=$images)"
    }
}
