/*
 * Holds one ordered product: its id, title, catalog item and ordered quantity.
 */
package ru.ralnotra.android.feature.ordering.reorder.products

import ru.ralnotra.android.feature.catalog.shared.IProductItem

internal class QuantifiedProductItem(
    val productId: Long,
    val title: String,
    val item: IProductItem,
    val quantity: Int
)
