/*
 * Finds the cart's offer that has an ordering threshold, returning the first such offer in list
 * order or null when there is none. The argument must be a non-null list.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CompoundItem

internal object CartUsedThresholdOfferFinder : Function1<Any?, Offer?> {
    override fun invoke(p1: Any?) =
        (p1 as List<CompoundItem>)
            .filterIsInstance<CompoundItem.CompoundSpecial.CompoundOffer>()
            .find { it.offer.hasOrderingThreshold }
            ?.offer
}
