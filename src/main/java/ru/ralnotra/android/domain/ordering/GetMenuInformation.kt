/*
 * Works out which menu types are served now and next from a restaurant schedule and attaches bind
 * info to them. One overload takes a binding from the caller and hands NONE to the other overload,
 * which reads the schedule of the current binding.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType.NONE
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.restaurants.MenuInformation

class GetMenuInformation @Inject constructor(
    private val getRestaurantSchedule: GetRestaurantSchedule
) {
    operator fun invoke(
        bindInfo: BoundData<*>,
        ignoreCache: Boolean = false
    ): LiveData<BoundData<MenuInformation>> {
        return when (bindInfo.bindType) {
            // NONE has no restaurant id to look up, so the current bound schedule is used, and its
            // bind info replaces the argument's.
            NONE -> invoke(ignoreCache)
            else -> getRestaurantSchedule(bindInfo.bindId, ignoreCache).map { schedule ->
                val now = schedule?.availableNow?.menuType
                // Only the first later slot counts. A null schedule or an empty list leaves later
                // null.
                val later = schedule?.availableLater?.firstOrNull()?.menuType
                MenuInformation(now, later).boundTo(bindInfo)
            }
        }
    }

    operator fun invoke(ignoreCache: Boolean = false): LiveData<BoundData<MenuInformation>> {
        return getRestaurantSchedule.getBoundSchedule(ignoreCache).map { bindInfo ->
            val now = bindInfo.data?.availableNow?.menuType
            val later = bindInfo.data?.availableLater?.firstOrNull()?.menuType
            BoundData(bindInfo.bindType, bindInfo.bindId, MenuInformation(now, later), bindInfo.isAuto)
        }
    }
}
