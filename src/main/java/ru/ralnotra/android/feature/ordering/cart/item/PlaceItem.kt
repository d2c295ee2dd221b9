/*
 * Cart item for a place; its id is always "place", and contentHash covers all four constructor
 * fields.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.ui.ResourceString

data class PlaceItem(
    val address: String,
    val city: String?,
    val distance: ResourceString?,
    val isClickable: Boolean
) : IItem {

    override val id: String
        get() = "place"

    override val contentHash: Int
        get() = hashCode()
}
