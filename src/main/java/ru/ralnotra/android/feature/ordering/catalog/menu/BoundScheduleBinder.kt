/*
 * Wraps a schedule in BoundData, taking the bind type, bind id and auto flag from the container's
 * current ordering state.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

/**
 * Привязывает расписание к текущей привязке состояния заказа
 */
internal class BoundScheduleBinder(
    private val rootData: CatalogStateContainer
) : (DayPartSchedule?) -> (BoundData<DayPartSchedule?>) {

    override operator fun invoke(schedule: DayPartSchedule?): BoundData<DayPartSchedule?> {
        // The binding is read on each call, at the moment a schedule is mapped, not when the
        // binder is built.
        val binding = rootData.state.binding
        return BoundData(binding.bindType, binding.bindId, schedule, binding.isAuto)
    }
}
