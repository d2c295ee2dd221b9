/*
 * Unwraps the combo info result into a map keyed by Long. It returns null when the result holds no
 * value, unlike the offers mapper, which substitutes an empty list.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo

internal object McComboInfoMapper : (Result<Map<Long, List<OrderingMcComboInfo>>>) -> Map<Long, List<OrderingMcComboInfo>>? {

    override fun invoke(
        it: Result<Map<Long, List<OrderingMcComboInfo>>>
    ): Map<Long, List<OrderingMcComboInfo>>? {
        return it.getOrNull()
    }
}
