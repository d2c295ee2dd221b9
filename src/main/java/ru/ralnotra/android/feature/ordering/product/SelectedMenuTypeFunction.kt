/*
 * Takes the menu type of the day part available now, or null if the schedule or current part is
 * absent.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType

internal object SelectedMenuTypeFunction :
    (DayPartSchedule?) -> MenuType? {
    override fun invoke(schedule: DayPartSchedule?): MenuType? =
        schedule?.availableNow?.menuType
}
