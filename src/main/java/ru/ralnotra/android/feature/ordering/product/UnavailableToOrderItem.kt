/*
 * A single list item marking the product unavailable to order; only this object equals it.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail

object UnavailableToOrderItem : IDetail {
    override val contentHash = hashCode()
    override val id: String = "UnavailableToOrderItem"

    override fun equals(other: Any?) = this === other
}
