/*
 * Turns cart items into a CartAmountData made of a price summed from the top-level items and a
 * flat product list. In that list, expandable products and specials are replaced, recursively, by
 * their addons or contents. The suspend entry point derives the restaurant's day time from the
 * clock and passes it to the static calculateTotal, which calls flattenProduct on each product.
 * Items with zero quantity drop out of the list.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.cart.CartAmountData

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getDayTimeFor

class CompoundItemCalculator(
    val clock: CurrentTimeProvider
) {

    suspend fun calculateOrderTotal(
        items: List<CompoundItem>,
        menuType: MenuType,
        restaurant: RestaurantExt
    ): CartAmountData {
        val currentTime = clock.loadDate()
        val dayTime = getDayTimeFor(currentTime, restaurant)

        return calculateTotal(items, menuType, dayTime)
    }

    companion object {

        @JvmStatic
        fun calculateTotal(
            items: List<CompoundItem>,
            menuType: MenuType,
            dayTime: DayTime
        ): CartAmountData {
            val products = mutableListOf<CompoundItem>()
            items.forEach { item ->
                val productList = when (item) {
                    is CompoundItem.CompoundProduct -> flattenProduct(item, menuType, dayTime)
                    is CompoundItem.CompoundSpecial -> {
                        // A special with zero or negative quantity adds nothing to the product
                        // list, but its totalPrice is still summed below.
                        if (item.quantity > 0) {
                            // An expandable special is replaced by its flattened products followed
                            // by the flattened second element of each product set; otherwise it
                            // stays as a single entry.
                            if (CompoundItem.shouldExpand(item, menuType, 1)) {
                                val result = mutableListOf<CompoundItem>()
                                item.products.forEach { product ->
                                    result += flattenProduct(product, menuType, dayTime)
                                }
                                item.productSets.forEach {
                                    result += flattenProduct(
                                        it.second,
                                        menuType,
                                        dayTime
                                    )
                                }
                                result
                            } else {
                                listOf(item)
                            }
                        } else {
                            emptyList()
                        }
                    }
                }
                products.addAll(productList)
            }
            // The price folds over the original items rather than the flattened list, so expansion
            // never changes it; totals of 100.0 and 50.0 give 150.0 whatever the products become.
            val priceToPay =
                items.fold(0.0) { acc, item -> acc + item.totalPrice }

            return CartAmountData(priceToPay, products)
        }

        @JvmStatic
        fun flattenProduct(
            product: CompoundItem.CompoundProduct,
            menuType: MenuType,
            dayTime: DayTime
        ): List<CompoundItem> {
            return if (product.quantity > 0) {
                // A product is expanded only if it is expandable and available at dayTime;
                // otherwise it is kept whole, so an unavailable product still appears as one
                // entry.
                if (CompoundItem.shouldExpand(product, menuType, 1) && product.product.isAvailableAt(dayTime)) {
                    val result = mutableListOf<CompoundItem>()
                    product.addons.forEach {
                        // When canSkipComposition is set, CompositionAddon entries are dropped and
                        // every other addon is flattened recursively; a product with no kept
                        // addons therefore yields an empty list.
                        if (!product.canSkipComposition || it !is CompoundItem.CompoundProduct.CompositionAddon) {
                            result.addAll(flattenProduct(it.restaurantProduct, menuType, dayTime))
                        }
                    }
                    result
                } else {
                    listOf(product)
                }
            } else {
                emptyList()
            }
        }
    }
}
