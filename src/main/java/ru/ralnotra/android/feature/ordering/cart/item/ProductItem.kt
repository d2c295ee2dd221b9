/*
 * Holds the display data for one product row in the cart list, keyed by its cart id. Addons can be
 * sorted by the sortingOrder of their type.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import androidx.annotation.DimenRes
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString

data class ProductItem(
    val cartId: String,
    val image: Image?,
    val title: IResourceString?,
    val subtitle: IResourceString?,
    val available: Boolean,
    val replaceable: Boolean = false,
    val error: IResourceString? = null,
    val addons: List<Addon> = emptyList(),
    @DimenRes val imageMarginTop: Int,
    @DimenRes val imageMarginBottom: Int
) : IItem {
    override val id: String = cartId
    /**
     * Computed once in the initializer from the constructor properties, so two items with equal
     * fields share a hash.
     */
    override val contentHash: Int = this.hashCode()

    data class Addon(
        val title: IResourceString,
        val type: Type,
        val unavailabilityReason: UnavailabilityReason? = null
    ) : Comparable<Addon> {

        override fun compareTo(other: Addon): Int {
            // The sign of this difference orders addons. SELECTED_PRODUCT against ADDED_PRODUCT
            // gives 0 - 3 = -3, so the selected product sorts first. Addons of the same type
            // compare as equal regardless of their title.
            return type.sortingOrder - other.type.sortingOrder
        }

        enum class Type(val sortingOrder: Int) {
            SELECTED_PRODUCT(0), PRODUCT(1), EXCLUDED_PRODUCT(2), ADDED_PRODUCT(3)
        }

        enum class UnavailabilityReason {
            NOT_AVAILABLE, NOT_AVAILABLE_IN_DELIVERY, NOT_AVAILABLE_IN_RESTAURANT;
        }
    }
}
