/*
 * Turns a bound schedule into the bound menu type shown in the catalog, copying the bind type,
 * bind id and auto flag unchanged. The interval's open and close values become strings through
 * string templates.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

/**
 * Из расписания в заведении выберет первый тип меню, который доступен сейчас
 * и если такого нет, то выбирает первый из доступных позже
 */
internal object SelectedMenuTypeSource : (BoundData<DayPartSchedule>) -> (BoundData<MenuTypeData?>) {

    override operator fun invoke(boundSchedule: BoundData<DayPartSchedule>): BoundData<MenuTypeData?> {
        val schedule = boundSchedule.data

        return BoundData(
            boundSchedule.bindType,
            boundSchedule.bindId,
            when {
                // With no schedule, the binding is kept but no menu type is carried.
                schedule == null -> null
                else -> {
                    // The menu type available now wins. For example, if nothing is available now
                    // and the later list holds breakfast and then lunch, breakfast and its
                    // interval are chosen.
                    val availableNow = schedule.availableNow
                    if (availableNow != null) {
                        MenuTypeData(
                            menuType = availableNow.menuType,
                            open = "${availableNow.interval.open}",
                            close = "${availableNow.interval.close}"
                        )
                    } else {
                        // An empty later list gives null data, the same result as a missing
                        // schedule.
                        schedule.availableLater.firstOrNull()?.let { availableLater ->
                            MenuTypeData(
                                menuType = availableLater.menuType,
                                open = "${availableLater.interval.open}",
                                close = "${availableLater.interval.close}"
                            )
                        }
                    }
                }
            },
            boundSchedule.isAuto
        )
    }
}
