/*
 * Card item for a titled block whose id the caller supplies.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.ui.IResourceString

data class OrderCardBlock(
    override val id: String,
    val title: IResourceString
) : OrderCardItem
