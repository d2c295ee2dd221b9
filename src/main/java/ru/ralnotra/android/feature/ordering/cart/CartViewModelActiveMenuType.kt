/*
 * Picks the menu type of the day part available right now, or null when the schedule or its
 * current day part is missing.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType

private object CartViewModelActiveMenuType :
    (DayPartSchedule?) -> MenuType? {

    override fun invoke(schedule: DayPartSchedule?): MenuType? =
        schedule?.availableNow?.menuType
}
