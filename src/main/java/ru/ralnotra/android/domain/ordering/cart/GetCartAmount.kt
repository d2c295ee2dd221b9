/*
 * Works out the cart total and lists the cart items that cannot be ordered right now. The suspend
 * overload gets the current UTC time, converts it to the restaurant's DayTime and passes it to the
 * DayTime overload. That overload checks each top-level item with the recursive findUnavailable
 * overloads, one for products and one for specials. The total is summed separately from that
 * check.
 */
package ru.ralnotra.android.domain.ordering.cart

import javax.inject.Inject
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getDayTimeFor
import ru.ralnotra.android.domain.ordering.GetUtcTime

class GetCartAmount @Inject constructor(
    private val getUtcTime: GetUtcTime
) {

    suspend operator fun invoke(
        cartCompoundItems: List<CompoundItem>,
        menuType: MenuType?,
        ext: RestaurantExt
    ): CartAmountData {
        val time = getUtcTime.invoke()
        // Only the way the time is obtained differs between the two overloads, so a caller that
        // already has a DayTime can skip the suspend call.
        return invoke(cartCompoundItems, menuType, ext.getDayTimeFor(time))
    }

    operator fun invoke(
        cartCompoundItems: List<CompoundItem>,
        menuType: MenuType?,
        currentTime: DayTime
    ): CartAmountData {
        // Находим недоступные элементы
        val incompleteOrUnavailableItems = mutableListOf<CompoundItem>()
        for (compoundItem in cartCompoundItems) {
            // The when has no else branch, so any new CompoundItem subtype must get a branch here
            // before this compiles.
            val items = when (compoundItem) {
                is CompoundItem.CompoundProduct -> {
                    findUnavailable(compoundItem, menuType, currentTime)
                }

                is CompoundItem.CompoundSpecial -> {
                    findUnavailable(compoundItem, menuType, currentTime)
                }
            }
            incompleteOrUnavailableItems.addAll(items)
        }
        // Рассчитываем тотальную цену
        val totalPrice = cartCompoundItems.sumOf { it.totalPrice }

        return CartAmountData(
            amount = totalPrice,
            unavailableItems = incompleteOrUnavailableItems
        )
    }

    private fun findUnavailable(
        compound: CompoundItem.CompoundProduct, menuType: MenuType?, currentTime: DayTime
    ): List<CompoundItem> {
        // An item with zero or negative quantity is ignored together with all of its addons.
        if (compound.quantity <= 0) {
            return emptyList()
        }
        // An unavailable product is reported on its own and its addons are not checked, so the
        // parent hides any unavailable children.
        if (!compound.isAvailable(menuType = menuType) ||
            !compound.product.isAvailableAccordingToTimeLimits(currentTime)
        ) {
            return listOf(compound)
        }
        return buildList {
            for (addon in compound.addons) {
                // Composition addons are skipped only when the product allows its composition to
                // be skipped, while other addons are always checked.
                if (compound.canSkipComposition && addon is CompoundItem.CompoundProduct.CompositionAddon) {
                    continue
                }
                addAll(findUnavailable(addon.compoundProduct, menuType, currentTime))
            }
        }
    }

    private fun findUnavailable(
        compound: CompoundItem.CompoundSpecial, menuType: MenuType?, currentTime: DayTime
    ): List<CompoundItem> {
        if (compound.quantity <= 0) {
            return emptyList()
        }
        // A special is checked only against the menu type at this level, and time limits apply to
        // the products inside it.
        if (!compound.isAvailable(menuType = menuType)) {
            return listOf(compound)
        }
        return buildList {
            compound.products.forEach { product ->
                addAll(findUnavailable(product, menuType, currentTime))
            }
            // Only the product in each set entry is checked, and the first component is ignored.
            compound.productSets.forEach { (_, product) ->
                addAll(findUnavailable(product, menuType, currentTime))
            }
        }
    }

}
