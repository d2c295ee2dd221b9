/*
 * Groups selected products, available products and loyalty levels, as assembled by
 * toFavoriteProduct from a FavoriteProductResponse.
 */
package ru.ralnotra.android.common.model.favorite

import ru.ralnotra.android.common.model.loyalty.LoyaltyLevelInfo

class FavoriteProduct(
    val selectedProducts: List<SelectedProductItem>,
    val availableProducts: List<AvailableProductItem>,
    val levels: List<LoyaltyLevelInfo>
) {

    /**
     * List equality is element-wise and order-sensitive, so the same items in a different order
     * make two values unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteProduct) return false

        if (selectedProducts != other.selectedProducts) return false
        if (availableProducts != other.availableProducts) return false
        if (levels != other.levels) return false

        return true
    }

    /**
     * List hash codes also depend on element order, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = selectedProducts.hashCode()
        result = 31 * result + availableProducts.hashCode()
        result = 31 * result + levels.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoriteProduct(selectedProducts=$selectedProducts, " +
                "availableProducts=$availableProducts, levels=$levels)"
    }
}
