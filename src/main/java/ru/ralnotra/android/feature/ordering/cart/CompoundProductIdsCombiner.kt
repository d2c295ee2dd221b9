/*
 * Pairs the restaurant info it is called with and the product ids of the cart held in source, then
 * writes the pair to output. Each call bumps version, and nothing is written until sourceVersion
 * is zero or more.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.CompoundItem

internal class CompoundProductIdsCombiner(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val output: MediatorLiveData<Any?>,
    private val source: LiveData<*>
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        combine(p1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun combine(param0: Any?) {
        version.element += 1
        if (sourceVersion.element >= 0) {
            val items = source.value
            val info = param0 as MopRestaurantInfo?
            // Идентификаторы продуктов корзины только при выбранном ресторане
            val productIds = if (info?.restaurant?.id != null) {
                (items as List<CompoundItem>).mapNotNull { item ->
                    when (item) {
                        is CompoundItem.CompoundProduct -> item.product.productId
                        is CompoundItem.CompoundSpecial -> null
                    }
                }
            } else {
                // With no restaurant id the list is empty even when the cart has products, so
                // output still gets a pair.
                emptyList()
            }
            // Example: a cart of products 5 and 7 plus one special gives info to [5, 7].
            output.value = info to productIds
        }
    }
}
