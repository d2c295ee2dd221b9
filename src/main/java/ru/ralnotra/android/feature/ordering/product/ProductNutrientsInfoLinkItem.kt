/*
 * A single list item with a fixed id that links to nutrient info.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail

object ProductNutrientsInfoLinkItem: IDetail {
    override val id: String = "ProductInfoItem"
    override val contentHash: Int = hashCode()

    /**
     * Equality is identity, so only this object matches.
     */
    override fun equals(other: Any?): Boolean = this === other
}
