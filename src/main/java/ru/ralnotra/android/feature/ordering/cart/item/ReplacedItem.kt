/*
 * Cart list row for a replaced item, holding its cart id and display text.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.ui.IResourceString

data class ReplacedItem(
    override val id: String,
    val cartId: String,
    val text: IResourceString
) : IItem {

    override val contentHash = hashCode()
}
