/*
 * Turns a restaurant schedule into MenuInformation: the menu type available now and the first menu
 * type available later, wrapped in BoundData. An explicit binding fetches the schedule for its
 * bindId. A NONE binding, or the overload without a binding, uses the currently bound schedule and
 * copies its bind fields.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.restaurants.MenuInformation

class GetMenuInformationUseCase @Inject constructor(
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
) {

    operator fun invoke(bindInfo: BoundData<*>, forceUpdate: Boolean = false): LiveData<BoundData<MenuInformation>> =
        if (bindInfo.bindType == BoundData.BindType.NONE) {
            // A NONE binding has no id to query, so the current bound schedule is used, and its
            // binding ends up in the result instead of bindInfo.
            invoke(forceUpdate)
        } else {
            getRestaurantScheduleUseCase(bindInfo.bindId, forceUpdate).map { schedule ->
                val menuInformation = with(schedule) {
                    // A null schedule gives both fields null. availableLater looks only at the
                    // first later slot.
                    MenuInformation(
                        availableNow = this?.availableNow?.menuType,
                        availableLater = this?.availableLater?.firstOrNull()?.menuType,
                    )
                }
                menuInformation.boundTo(bindInfo)
            }
        }

    operator fun invoke(forceUpdate: Boolean = false): LiveData<BoundData<MenuInformation>> =
        getRestaurantScheduleUseCase.getBoundSchedule(forceUpdate).map { schedule ->
            BoundData(
                schedule.bindType,
                schedule.bindId,
                MenuInformation(
                    availableNow = schedule.data?.availableNow?.menuType,
                    availableLater = schedule.data?.availableLater?.firstOrNull()?.menuType,
                ),
                schedule.isAuto
            )
        }
}
