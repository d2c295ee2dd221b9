/*
 * Extracts the menu type of the day part available right now from the restaurant triple. It is
 * null when the triple is missing, when no day part is available now, or when that day part has no
 * menu type.
 */
package ru.ralnotra.android.feature.ordering.product

import kotlin.Triple
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.TimingState

internal object RecommendationMenuTypeMapper : (Triple<RestaurantExt, DayPartSchedule, TimingState>?) -> MenuType? {
    override fun invoke(triple: Triple<RestaurantExt, DayPartSchedule, TimingState>?): MenuType? {
        return triple?.second?.availableNow?.menuType
    }
}
