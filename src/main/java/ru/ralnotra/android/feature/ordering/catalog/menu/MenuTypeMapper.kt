/*
 * Turns the day-part schedule, the selected menu type data and the menu nodes result into an
 * optional menu-type caption built from string resources.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import kotlin.Triple
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R

internal object MenuTypeMapper :
    (
        Triple<
            BoundData<DayPartSchedule>,
            BoundData<MenuTypeData>,
            Result<OrderingNodesContainer>
        >
    ) -> IResourceString? {
    override fun invoke(
        triple: Triple<
            BoundData<DayPartSchedule>,
            BoundData<MenuTypeData>,
            Result<OrderingNodesContainer>
        >
    ): IResourceString? {
        val (scheduleData, menuTypeData, nodes) = triple
        // The caption waits for a successful node result; any other Result yields null.
        val success = nodes as? Result.Success
        return if (success != null) {
            // Подпись с типом меню показывается, только если доступно больше одной части дня
            val daypartsCount = scheduleData.data?.run {
                (if (availableNow != null) 1 else 0) + availableLater.size
            } ?: 0
            // For example, one part available now plus two later gives 3 and a caption, while one
            // later part alone gives 1 and null.
            if (daypartsCount > 1) {
                // Missing menu type data gives null even when there are several day parts.
                menuTypeData.data?.let {
                    // If the selected menu type is the one available now, only its closing time is
                    // shown; otherwise both opening and closing times are, and absent times become
                    // empty strings.
                    if (it.menuType == scheduleData.data?.availableNow?.menuType)
                        ResourceString(
                            R.string.feature_ordering_menu_type1,
                            ResourceString(it.menuType.nameRes),
                            it.close ?: ""
                        )
                    else
                        ResourceString(
                            R.string.feature_ordering_menu_type,
                            ResourceString(it.menuType.nameRes),
                            it.open ?: "",
                            it.close ?: ""
                        )
                }
            } else null
        } else null
    }
}
