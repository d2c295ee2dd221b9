/*
 * Holds the cart list's delivery price row: title, optional logo, prices and delivery time.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.ordering.ExtraDeliveryPrice
import ru.ralnotra.android.common.ui.IResourceString

data class DeliveryPriceItem(
    val title: IResourceString,
    @DrawableRes val logo: Int?,
    val totalPriceEstimated: Int,
    val price: Double,
    val deliveryTime: Int,
    val extraDeliveryPrice: ExtraDeliveryPrice?
) : IItem {
    /**
     * Every instance returns the same id, so ids alone never tell two delivery price rows apart.
     */
    override val id: String
        get() = "DeliveryPriceItem"

    // Computed once from the constructor properties.
    override val contentHash: Int = hashCode()
}
