/*
 * Converts cart totals into the delivery price row. It returns null unless the totals, the
 * delivery partner and the delivery price are all present. The partner alias picks a bundled logo
 * for the two known partner types, and any other alias gives no logo.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.DeliveryPriceItem

internal object DeliveryPriceItemMapper : (CartTotals?) -> DeliveryPriceItem? {

    override fun invoke(
        totals: CartTotals?
    ): DeliveryPriceItem? {
        val deliveryPartner = totals?.deliveryPartner
        val deliveryPrice = totals?.deliveryPrice
        // Reading the partner and price into local vals lets the null check smart-cast them. A
        // missing partner or price hides the row instead of showing partial data.
        return if (totals != null && deliveryPartner != null && deliveryPrice != null) {
            return DeliveryPriceItem(
                title = PlainString(deliveryPartner.name),
                logo = when (DeliveryPartner.Type.from(deliveryPartner.alias)) {
                    DeliveryPartner.Type.YANDEX_DELIVERY -> R.drawable.feature_ordering_yandex_delivery_logo
                    DeliveryPartner.Type.MASTER_DELIVERY -> R.drawable.feature_ordering_master_delivery_logo
                    else -> null
                },
                totalPriceEstimated = totals.totalSum.toInt(),
                price = deliveryPrice,
                deliveryTime = deliveryPartner.deliveryTimeMinutes,
                extraDeliveryPrice = totals.extraDeliveryPrice
            )
        } else null
    }
}
