/*
 * Builds a restaurant checkout state with freshly computed cart totals and emits it into a
 * LiveData scope. The constructor stores the calculator, the cart items result, the day-part
 * schedule, the restaurant and the previous state. collectCheckoutState then derives the item list
 * and the current menu type, and runs CartTotalsCalculation through
 * CoroutineUtils2.invokeWithContext with the LayoutDefaults.defaultAlignment context. It emits one
 * new state that reuses the pick-up fields of the previous one.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class CheckoutStateCollector {
    private val repository: CartTotalsCalculator
    private val result: Result<List<CompoundItem>>
    private val schedule: DayPartSchedule?
    private val restaurant: RestaurantExt
    private val request: CheckoutDeliveryState.Restaurant

    internal constructor(
        repository: CartTotalsCalculator,
        result: Result<List<CompoundItem>>,
        schedule: DayPartSchedule?,
        restaurant: RestaurantExt,
        request: CheckoutDeliveryState.Restaurant,
    ) {
        this.repository = repository
        this.result = result
        this.schedule = schedule
        this.restaurant = restaurant
        this.request = request
    }

    suspend fun LiveDataScope<CheckoutDeliveryState.Restaurant>.collectCheckoutState() {
        // When getOrNull gives null, the totals are computed over an empty item list instead of
        // stopping.
        val items: List<CompoundItem> = getOrNull(result) ?: emptyList()
        // menuType stays null both without a schedule and when the schedule has no availableNow
        // entry, and that null is passed to the calculation as is.
        val menuType: MenuType? = if (schedule == null) {
            null
        } else {
            schedule.availableNow?.getMenuType()
        }
        // The calculation result is cast to CartTotals, so a value of any other type throws
        // ClassCastException here.
        val model: CartTotals = CoroutineUtils2.invokeWithContext(
            context = LayoutDefaults.defaultAlignment,
            block = CartTotalsCalculation(
                this@CheckoutStateCollector.repository,
                items,
                menuType,
                restaurant,
                channel = DistributionChannel.RESTAURANT
            )
        ) as CartTotals
        // Only the totals are new: the restaurant comes from the constructor, and the pick-up
        // types, selected pick-up type and distance warning are copied from request.
        val startValue: CheckoutDeliveryState.Restaurant = CheckoutDeliveryState.Restaurant(
            restaurant,
            request.pickUpTypes,
            request.selectedPickUpType,
            request.showDistanceWarning,
            model
        )
        // Each call emits exactly one value.
        emit(startValue)
    }
}
