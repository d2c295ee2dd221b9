/*
 * Recomputes whether each restaurant is open at the current moment, and sets or clears the 0x800
 * bit of its services to match. invoke stamps the shared calendar with the current time once, then
 * maps every restaurant through updateIsOpened. updateIsOpened asks isOpened with the day time
 * taken from that calendar.
 */
package ru.ralnotra.android.domain.restaurants.internal

import java.util.Calendar
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getDayTimeFor

class UpdateRestaurantOpened(

) {

    private val calendar = Calendar.getInstance()

    operator fun invoke(restaurants: List<RestaurantExt>): List<RestaurantExt> {
        // Set once per call, so every restaurant in one list is judged against the same instant.
        calendar.timeInMillis = System.currentTimeMillis()
        return restaurants.map { updateIsOpened(it, calendar) }
    }

    // 0x800 is the "opened now" service flag
    private fun updateIsOpened(restaurant: RestaurantExt, calendar: Calendar): RestaurantExt {
        val isOpened = isOpened(restaurant, restaurant.getDayTimeFor(calendar))
        // A copy is made only when the bit disagrees with the computed state; otherwise the same
        // instance is returned.
        return when {
            isOpened && restaurant.restaurant.services and 0x800 != 0x800 -> {
                restaurant.copy(
                    restaurant = restaurant.restaurant.copy(
                        services = restaurant.restaurant.services or 0x800
                    )
                )
            }
            !isOpened && restaurant.restaurant.services and 0x800 == 0x800 -> {
                restaurant.copy(
                    restaurant = restaurant.restaurant.copy(
                        services = restaurant.restaurant.services and 0x800.inv()
                    )
                )
            }
            else -> restaurant
        }
    }

    private fun isOpened(restaurant: RestaurantExt, time: DayTime): Boolean {
        // Either of these extra flags makes the restaurant closed, whatever its hours.
        if (restaurant.hasExtraFlags(256) || restaurant.hasExtraFlags(
                512
            )
        ) {
            return false
        }
        // Only today's entries are kept; a restaurant with none for today counts as closed, and
        // any one matching entry is enough to count as open.
        val workingHours = restaurant.workingHours
            .filter { it.name.equals(Day.current.name, ignoreCase = true) }
        if (workingHours.isEmpty()) {
            return false
        }
        workingHours.forEach { entity ->
            val openTime: Int = entity.openDayTime.toMinutes()
            val closeTime: Int = entity.closeDayTime.toMinutes()
            val currentTime: Int = time.toMinutes()
            // Times are compared in minutes. For example, with open 1320 and close 120, a current
            // time of 60 gives !(120 <= 60 && ...) = true. Equal open and close times count as
            // open all day.
            val value = when {
                // working hours span midnight
                openTime > closeTime -> !(closeTime <= currentTime && currentTime < openTime)
                openTime < closeTime -> openTime <= currentTime && currentTime < closeTime
                else -> openTime == closeTime
            }
            if (value) {
                return true
            }
        }
        return false
    }
}
