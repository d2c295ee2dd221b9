/*
 * Immutable cart list item with the data for offer-threshold progress.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.ui.IResourceString

data class OffersThresholdsProgressItem(
    val stateTitle: IResourceString,
    val selectedProductTitle: IResourceString?,
    val productChangeAvailable: Boolean,
    val totalPriceEstimated: Int,
    val thresholdsPrices: List<Int>,
) : IItem {
    /**
     * A constant id makes any two instances count as the same item, so updates are detected
     * through contentHash.
     */
    override val id: String = "offersThresholdsProgressItem"
    /**
     * Uses the data class hashCode over the constructor properties only.
     */
    override val contentHash: Int = hashCode()
}
