/*
 * Combines the cart item list with the current restaurant info into a Pair of that info and the
 * cart's product ids, recomputed whenever the list changes. It bumps sourceVersion and writes into
 * thisApply only while version is non-negative.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.CompoundItem

internal class CartProductIdsCombiner(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val thisCombineWith: LiveData<*>
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(it: kotlin.Any?) {
        sourceVersion.element++
        if (version.element >= 0) {
            // Read at the moment the list changes. A null info yields Pair(null, emptyList()).
            val info = thisCombineWith.value as MopRestaurantInfo?
            thisApply.value =
                Pair(
                    info,
                    // Идентификаторы продуктов нужны только при выбранном ресторане с id
                    if (info?.restaurant?.id != null) {
                        (it as List<CompoundItem>)
                            .mapNotNull {
                                // Special items are dropped. For example, items [product 7,
                                // special, product 9] with a restaurant id give the ids [7, 9].
                                when (it) {
                                    is CompoundItem.CompoundProduct -> it.product.productId
                                    is CompoundItem.CompoundSpecial -> null
                                }
                            }
                    } else {
                        emptyList()
                    }
                )
        }
    }
}
