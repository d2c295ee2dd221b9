/*
 * Builds the gift thresholds progress row from the available offers, the selected offer and the
 * cart totals. Offer thresholds become a sorted list of whole amounts. The cart total then chooses
 * between a pending title, which names the amount still missing, and a fulfilled title. The row
 * also says whether another offer the total already reaches could replace the selected one.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.OffersThresholdsProgressItem

/**
 * Assembles [OffersThresholdsProgressItem].
 */
internal object GiftsThresholdsProgressItemMapper :
    (Triple<List<Offer>, Offer?, CartTotals?>) -> OffersThresholdsProgressItem? {

    override fun invoke(
        triple: Triple<List<Offer>, Offer?, CartTotals?>
    ): OffersThresholdsProgressItem? {
        val (offers, selectedOffer, totals) = triple
        // No offers means no row; this early return also keeps the last() and first() calls below
        // from throwing on an empty list.
        if (offers.isEmpty()) return null
        val thresholds = offers.map { it.orderingThreshold.toInt() }
            .sorted()
        // Missing totals count as a total of zero, so every threshold is still pending.
        val total = totals?.totalSum?.toInt() ?: 0
        // With thresholds 500 and 1000 and a total of 700, the pending title shows 300. At a total
        // of 1000 or more, the fulfilled title is used instead.
        val title = if (total < thresholds.last()) {
            // nearest threshold above 'total', or the lowest one if there is none
            val bestThreshold = thresholds.firstOrNull { it > total }
                ?: thresholds.first()
            ResourceString(
                R.string.feature_ordering_cart_thresholds_pending_title,
                bestThreshold.minus(total).coerceAtLeast(0).toPriceResource()
            )
        } else {
            R.string.feature_ordering_cart_thresholds_fulfilled_title.resourceString
        }
        // Changing the product is offered only when an offer is selected and some other offer's
        // threshold is at or below the total.
        val canChange = selectedOffer != null
                && offers.any { it.orderingThreshold <= total && it.id != selectedOffer.id }
        val description = selectedOffer?.title?.let {
            ResourceString(
                R.string.feature_ordering_cart_thresholds_selected_product_description,
                it
            )
        }
        return OffersThresholdsProgressItem(
            stateTitle = title,
            selectedProductTitle = description,
            productChangeAvailable = canChange,
            totalPriceEstimated = total,
            thresholdsPrices = thresholds
        )
    }
}
