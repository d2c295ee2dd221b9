/*
 * Assembles the unavailable-cart list from cart products (p1) and replaced items (source.value),
 * then publishes it to thisApply. Each call bumps version, and the list is built only while
 * sourceVersion is non-negative. Products matched by a replaced item are dropped, and the rest are
 * split by availability into two sections. Each section opens with a header and goes to
 * viewModel.addReplaced together with its queued replaced items. BuildCartFromReplaced does the
 * same assembly when the replaced list emits.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.Pair
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.HeaderItem
import ru.ralnotra.android.feature.ordering.cart.item.IItem
import ru.ralnotra.android.feature.ordering.cart.item.ProductItem
import ru.ralnotra.android.feature.ordering.cart.item.ReplacedItem

/**
 * Combines value of this [MediatorLiveData] with source [LiveData]
 * and builds a new value from these 2 once source has value
 */
class BuildCartFromProducts(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val source: LiveData<*>,
    private val viewModel: UnavailableCartViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        version.element++
        if (sourceVersion.element >= 0) {
            // Leaves out every product whose cartId equals the cartId of any replaced item.
            val options =
                (source.value as List<ReplacedItem>).run {
                    (p1 as List<ProductItem>).filterNot { product ->
                        any { replaced ->
                            replaced.cartId == product.cartId
                        }
                    }
                }
            val (availableOptions, unavailableOptions) =
                options.partition { it.available }
            val replacedOptions =
                mutableListOf<Pair<Int, ReplacedItem?>>()
            val replacedProducts =
                mutableListOf<Pair<Int, ReplacedItem?>>()
            (source.value as List<ReplacedItem>).forEach {
                viewModel.run {
                    // A replaced item goes to the options section when its cartId has a stored
                    // option position. Otherwise it goes to products, with -1 when no product
                    // position is stored either.
                    val optionPos = replacedOptionPositions[it.cartId]
                    if (optionPos != null) {
                        replacedOptions.add(optionPos to it)
                    } else {
                        replacedProducts.add((replacedProductPositions[it.cartId] ?: -1) to it)
                    }
                }
            }
            // Capacity covers the remaining products, two possible headers and every replaced
            // item. Example: products A (available), B (unavailable) and C, with replaced R for
            // C's cartId, give options [A, B] and a capacity of 2 + 2 + 1 = 5.
            val count =
                options.size + 2 + (source.value as List<ReplacedItem>).size
            val result: MutableList<IItem> =
                ArrayList(count)
            // In the example, with R stored at option position 0, the result is options_header,
            // then A, then addReplaced with start 1 and [(0, R)]. After that come products_header
            // and B, and addReplaced runs with an empty list.
            if (availableOptions.isNotEmpty() || replacedOptions.isNotEmpty()) {
                result.add(
                    HeaderItem(
                        "options_header",
                        R.string.feature_ordering_cart_unavailable_title_no_options
                    )
                )
                // The index is saved before the available options are added, so replacement
                // positions count from the header.
                val size = result.size
                result.addAll(availableOptions)
                viewModel.addReplaced(result, size, replacedOptions)
            }
            // A section is emitted only if it has products or replaced items; with neither, its
            // header is not added.
            if (unavailableOptions.isNotEmpty()
                || replacedProducts.isNotEmpty()
            ) {
                result.add(
                    HeaderItem(
                        "products_header",
                        R.string.feature_ordering_cart_unavailable_title_no_products
                    )
                )
                val size = result.size
                result.addAll(unavailableOptions)
                viewModel.addReplaced(result, size, replacedProducts)
            }
            // Loading is cleared on every completed build, before the list is published.
            viewModel._loading.value = false
            thisApply.value = result
        }
    }
}
