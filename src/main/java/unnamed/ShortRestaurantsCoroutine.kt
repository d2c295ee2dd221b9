package unnamed

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant

import java.util.Calendar
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf

internal class ShortRestaurantsCoroutine(
    private val restaurants: List<RestaurantExt>,
    private val calendar: Calendar,
    private val useCase: RestaurantAvailabilityMapper
) {
    suspend operator fun invoke(): List<AvailableRestaurant> {
        // Output keeps the input order; an empty input gives an empty list.
        return restaurants.filter {
            // Keep only restaurants with neither of the 0x300 service flags
            it.restaurant.services and 0x300 == 0
        }.map { restaurant ->
            calendar.offsetToCityOf(restaurant)
            // Runs after offsetToCityOf, so pickup types and availability see the calendar as set
            // for this restaurant.
            useCase.availableRestaurantFactory.toAvailableRestaurant(
                restaurant,
                buildPickUpTypes(restaurant, emptyList(), calendar),
                calendar
            )
        }
    }
}
