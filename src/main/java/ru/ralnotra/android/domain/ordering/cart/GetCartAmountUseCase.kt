/*
 * Computes a cart's total price and collects the items that cannot be ordered right now. The
 * suspend entry turns the UTC time into a DayTime for the restaurant and passes it to the
 * synchronous overload. That overload sums totalPrice over the top-level items and then walks each
 * item recursively: specials go into their products and product sets, and products go into their
 * addons.
 */
package ru.ralnotra.android.domain.ordering.cart

import javax.inject.Inject
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getDayTimeFor
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase

class GetCartAmountUseCase @Inject constructor(
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) {

    suspend operator fun invoke(
        cartCompoundItems: List<CompoundItem>,
        type: MenuType?,
        ext: RestaurantExt
    ): CartAmountData {
        // Callers that already know the DayTime can call the synchronous overload directly and
        // skip the clock lookup.
        return ext.getDayTimeFor(getUtcTimeUseCase()).let { currentTime ->
            this(
                cartCompoundItems = cartCompoundItems,
                type = type,
                currentTime = currentTime
            )
        }
    }

    operator fun invoke(
            cartCompoundItems: List<CompoundItem>,
            type: MenuType?,
            currentTime: DayTime
    ): CartAmountData {
        // The amount counts every item, including those reported as unavailable, so prices of
        // 300.0 and 150.0 give 450.0 whatever their availability.
        return CartAmountData(
            amount = cartCompoundItems.sumOf { compoundItem -> compoundItem.totalPrice },
            unavailableItems = mutableListOf<CompoundItem>().apply {
                cartCompoundItems.forEach { compoundItem ->
                    addAll(
                        when (compoundItem) {
                            is CompoundItem.CompoundProduct ->
                                findUnavailable(compoundItem, type, currentTime)
                            is CompoundItem.CompoundSpecial ->
                                findUnavailable(compoundItem, type, currentTime)
                        }
                    )
                }
            }
        )
    }

    /**
     * Reports the shallowest failing node in a product tree; addons are checked only when their
     * parent product passes.
     */
    private fun findUnavailable(
            product: CompoundItem.CompoundProduct,
            type: MenuType?,
            time: DayTime
    ): List<CompoundItem> {
        // A quantity of zero or less skips every check, including the checks on addons.
        return if (product.quantity <= 0) {
            listOf()
        } else if (
                !product.isAvailable(menuType = type)
                || !product.product.isAvailableAccordingToTimeLimits(currentTime = time)
        ) {
            // When the product itself fails, only the product is reported and its addons are not
            // inspected.
            listOf(product)
        } else {
            mutableListOf<CompoundItem>().apply {
                product.addons.forEach { addon ->
                    // Composition addons are ignored when the composition may be skipped
                    if (
                            !product.canSkipComposition ||
                            addon !is CompoundItem.CompoundProduct.CompositionAddon
                    ) {
                        // The recursion reports the failing addon itself rather than its parent.
                        addAll(findUnavailable(addon.compoundProduct, type, time))
                    }
                }
            }
        }
    }

    private fun findUnavailable(
            special: CompoundItem.CompoundSpecial,
            type: MenuType?,
            time: DayTime
    ): List<CompoundItem> {
        return when {
            special.quantity <= 0 -> listOf()
            // For a special, only the menu type is checked here; time limits are checked only on
            // its products.
            !special.isAvailable(menuType = type) -> listOf(special)
            else -> {
                mutableListOf<CompoundItem>().apply {
                    special.products.forEach { product ->
                        addAll(findUnavailable(product, type, time))
                    }
                    // Only the value of each product set entry is checked, and the key is ignored.
                    special.productSets.forEach { (_, set) ->
                        addAll(findUnavailable(set, type, time))
                    }
                }
            }
        }
    }
}
