/*
 * Picks one element per product set as its initial selection. For each set, a fixed first element
 * wins outright. Otherwise the code takes an available element named by overridingSelections or,
 * failing that, by the offer ids, and falls back to the available element with the lowest sorting
 * value. Sets with no usable element are left out of the result.
 */
package ru.ralnotra.android.domain.offer.product.set

import javax.inject.Inject

import ru.ralnotra.android.common.model.offers.OfferProductSetElement
import ru.ralnotra.android.common.model.offers.OfferSelectionIds

class GetOfferSetDefaultSelectionUseCase @Inject constructor() {

    operator fun invoke(
        sets: Map<String, Collection<OfferProductSetElement>>,
        overridingSelections: Map<String, Long> = emptyMap(),
        ids: OfferSelectionIds? = null
    ): Map<String, OfferProductSetElement> {
        val result = mutableMapOf<String, OfferProductSetElement>()
        sets.forEach { (setId, set) ->
            if (set.isNotEmpty() && set.first().isFixed) {
                result[setId] = set.first()
            } else {
                // Offer ids are consulted only when overridingSelections is empty as a whole, so a
                // non-empty map with no entry for this set goes straight to the default.
                val element = if (overridingSelections.isNotEmpty()) {
                    val overridingProductId = overridingSelections[setId]
                    val overridingElement =
                        overridingProductId?.let { set.findElement(it) }?.takeIf { it.isAvailable }
                    overridingElement ?: findDefaultElement(set)
                } else {
                    val productId = ids?.offers?.get(setId)
                    val offerOverridingElement =
                        productId?.let { set.findElement(it) }?.takeIf { it.isAvailable }
                    offerOverridingElement ?: findDefaultElement(set)
                }
                if (element != null) {
                    result[setId] = element
                }
            }
        }
        return result
    }

    private fun Collection<OfferProductSetElement>.findElement(productId: Long) =
        firstOrNull { it.product.productId == productId }

    /**
     * Yields null when no element is available; for equal sorting values the first in iteration
     * order wins.
     */
    private fun findDefaultElement(set: Collection<OfferProductSetElement>) =
        set.filter { it.isAvailable }.minByOrNull { it.product.sorting }
}
