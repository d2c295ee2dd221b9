/*
 * Does the same assembly as BuildCartFromProducts, driven by the replaced list: p1 holds the
 * replaced items and thisCombineWith holds the cart products. Each call bumps sourceVersion, and
 * the list is built only while version is non-negative. The list goes to thisApply after the
 * loading flag is cleared.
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
 * and builds a new value from these 2 once this has value
 */
class BuildCartFromReplaced(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val thisCombineWith: LiveData<*>,
    private val viewModel: UnavailableCartViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        sourceVersion.element++
        if (version.element >= 0) {
            // thisCombineWith must hold a List of ProductItem. Products whose cartId matches any
            // replaced item are left out of both sections as plain products.
            val options =
                (p1 as List<ReplacedItem>).run {
                    (thisCombineWith.value as List<ProductItem>).filterNot { product ->
                        any { replaced ->
                            replaced.cartId == product.cartId
                        }
                    }
                }
            // partition keeps the input order: available products form the options section, and
            // the rest form the products section.
            val (availableOptions, unavailableOptions) =
                options.partition { it.available }

            val replacedOptions =
                mutableListOf<Pair<Int, ReplacedItem?>>()
            val replacedProducts =
                mutableListOf<Pair<Int, ReplacedItem?>>()
            (p1 as List<ReplacedItem>).forEach {
                viewModel.run {
                    // Option positions take precedence. An item found in neither position map is
                    // queued for the products section at -1.
                    val optionPos = replacedOptionPositions[it.cartId]
                    if (optionPos != null) {
                        replacedOptions.add(optionPos to it)
                    } else {
                        replacedProducts.add((replacedProductPositions[it.cartId] ?: -1) to it)
                    }
                }
            }

            // Room for the remaining products, two headers and every replaced item. For example, 3
            // products, one of them matched by 1 replaced item, give 2 + 2 + 1 = 5.
            val count = options.size + 2 + p1.size
            val result: MutableList<IItem> =
                ArrayList(count)
            if (availableOptions.isNotEmpty() || replacedOptions.isNotEmpty()) {
                result.add(
                    HeaderItem(
                        "options_header",
                        R.string.feature_ordering_cart_unavailable_title_no_options
                    )
                )
                // The start index right after the header, saved before any products are appended;
                // since result starts empty, it is 1.
                val optionsStart = result.size
                result.addAll(availableOptions)
                viewModel.addReplaced(result, optionsStart, replacedOptions)
            }
            // This section, header included, is skipped when it has no unavailable products and no
            // replaced items.
            if (unavailableOptions.isNotEmpty()
                || replacedProducts.isNotEmpty()
            ) {
                result.add(
                    HeaderItem(
                        "products_header",
                        R.string.feature_ordering_cart_unavailable_title_no_products
                    )
                )
                // Start of the products section; it equals 1 when the options section was skipped.
                val size = result.size
                result.addAll(unavailableOptions)
                viewModel.addReplaced(result, size, replacedProducts)
            }
            // Cleared on every completed build, before the list is published.
            viewModel._loading.value = false
            thisApply.value = result
        }
    }
}
