/*
 * Keeps only the compound cart items that contain something unavailable according to the
 * Unavailables in source, and sets that subset on thisApply. Each call bumps version, and the
 * filter runs only while sourceVersion is non-negative. FilterCompoundItemsByUnavailables does the
 * same when the Unavailables value changes.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.feature.ordering.cart.Unavailables

/**
 * Filters [CompoundItem]s of this [LiveData] with [Unavailables] value of source [LiveData]
 */
class FilterCompoundItemsBySource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val source: LiveData<*>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        version.element++
        if (sourceVersion.element >= 0) {
            thisApply.value =
                (source.value as Unavailables).run {
                    // The three id lists are merged into one set, so an id that appears in several
                    // lists counts once.
                    val unavailable = (mcCafeProductIds + noPriceProductIds + cartProductIds).toSet()
                    // Outage ids are kept apart because they are matched with the extra true flag
                    // passed to containsProduct.
                    val unavailableByOutages = outageProductIds.toSet()
                    (p1 as List<CompoundItem>).filter {
                        // The filter keeps an item when this check is true. An offer is kept if
                        // offerErrors has an entry under its actualOfferId or its offer's id. It
                        // is also kept if any of its products, or the second element of any of its
                        // product sets, contains an unavailable id.
                        when (it) {
                            is CompoundItem.CompoundProduct ->
                                it.containsProduct(unavailable) || it.containsProduct(unavailableByOutages, true)
                            is CompoundItem.CompoundSpecial.CompoundOffer ->
                                offerErrors[it.actualOfferId] != null || offerErrors[it.offer.id] != null
                                    ||
                                        it.products.any { product ->
                                            product.containsProduct(unavailable) || product.containsProduct(unavailableByOutages, true)
                                        }
                                    ||
                                        it.productSets.any { productSet ->
                                            productSet.second.let { product ->
                                                product.containsProduct(unavailable) || product.containsProduct(unavailableByOutages, true)
                                            }
                                        }
                        }
                    }
                }
        }
    }
}
