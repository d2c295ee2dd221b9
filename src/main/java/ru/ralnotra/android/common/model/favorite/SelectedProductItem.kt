/*
 * Pairs a FavoriteProductItem with its position and subtitle. toFavoriteProduct fills the subtitle
 * with an empty string when the payload has none.
 */
package ru.ralnotra.android.common.model.favorite

class SelectedProductItem(
    val position: Int,
    val subtitle: String,
    val product: FavoriteProductItem
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedProductItem) return false

        if (position != other.position) return false
        if (subtitle != other.subtitle) return false
        if (product != other.product) return false

        return true
    }

    /**
     * The hash starts from the position value itself, then folds in the subtitle and the nested
     * product's hash, which covers all four of the product's fields.
     */
    override fun hashCode(): Int {
        var result = position
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedProductItem(position=$position, subtitle=$subtitle, product=$product)"
    }
}
