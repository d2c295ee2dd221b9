/*
 * Computes cart totals for a fixed set of items in two sequential steps. First it derives an order
 * total from the items, menu type and restaurant, then it turns that total, the distribution
 * channel and the same items into the cart totals.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase

import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/** Request > Cart totals */
class CartTotalsCalculation(
    private val calculator: GetCartTotalsUseCase,
    private val items: List<CompoundItem>,
    private val menuType: MenuType,
    private val restaurant: RestaurantExt,
    private val channel: DistributionChannel
) {

    suspend operator fun invoke(): Result<CartTotals> {
        val orderTotal = calculator.compoundItemCalculator
            .calculateOrderTotal(items, menuType, restaurant)
        // The items are passed again, so the totals step sees the same list that produced
        // orderTotal; failures of the first step are not caught here.
        return calculator.computeCartTotals(orderTotal, channel, items)
    }
}
