/*
 * The filter counterpart driven by the Unavailables stream: p1 is the new Unavailables and
 * thisCombineWith supplies the compound items. Each call bumps sourceVersion. While version is
 * non-negative, it sets on thisApply the items that contain an unavailable product or carry an
 * offer error, with the same checks as FilterCompoundItemsBySource.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.feature.ordering.cart.Unavailables

/**
 * Filters [CompoundItem]s of this [LiveData]
 * with [Unavailables] emitted by source [LiveData]
 */
class FilterCompoundItemsByUnavailables(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val thisCombineWith: LiveData<*>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        sourceVersion.element++
        if (version.element >= 0) {
            thisApply.value =
                (thisCombineWith.value as List<CompoundItem>).run {
                    filter {
                        with(p1 as Unavailables) {
                            // Both sets are built inside the filter lambda, once per item. The
                            // outcome is the same as building them once, as the source-driven
                            // variant does.
                            val unavailable =
                                (mcCafeProductIds + noPriceProductIds + cartProductIds).toSet()
                            // Outage ids are checked on their own, with the extra true argument to
                            // containsProduct.
                            val unavailableByOutages = outageProductIds.toSet()
                            // A CompoundProduct is kept if either set matches. An offer whose
                            // actualOfferId has an entry in offerErrors is kept even when none of
                            // its products match.
                            when (it) {
                                is CompoundItem.CompoundProduct ->
                                    it.containsProduct(unavailable) || it.containsProduct(
                                        unavailableByOutages,
                                        true
                                    )
                                is CompoundItem.CompoundSpecial.CompoundOffer ->
                                    offerErrors[it.actualOfferId] != null || offerErrors[it.offer.id] != null
                                        ||
                                            it.products.any { product ->
                                                product.containsProduct(unavailable)
                                                        || product.containsProduct(
                                                    unavailableByOutages,
                                                    true
                                                )
                                            }
                                        ||
                                            it.productSets.any { productSet ->
                                                productSet.second.let { product ->
                                                    product.containsProduct(unavailable)
                                                            || product.containsProduct(
                                                        unavailableByOutages,
                                                        true
                                                    )
                                                }
                                            }
                            }
                        }
                    }
                }
        }
    }
}
