/*
 * Base type for items shown in an order card list.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.model.ListItem

interface OrderCardItem : ListItem {

    /**
     * Defaults to hashCode, which data classes derive from their properties.
     */
    override val contentHash: Int get() = hashCode()

    override val id: String
}
