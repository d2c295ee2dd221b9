/*
 * Favorites list entry with id, name, availability flag and image, created by
 * toFavoriteProductListItems with every field required to be non-null.
 */
package ru.ralnotra.android.common.model.favorite

import ru.ralnotra.android.common.model.Image

class FavoriteProductListItem(
    val id: String,
    val name: String,
    val available: Boolean,
    val images: Image
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteProductListItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // Availability takes part in equality, so otherwise identical items with different flags
        // are unequal.
        if (available != other.available) return false
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // Boolean hashCode is 1231 for true and 1237 for false.
        result = 31 * result + available.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoriteProductListItem(id=$id, name=$name, available=$available, images=$images)"
    }

}
