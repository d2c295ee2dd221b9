/*
 * Replaces the cart item list with freshly built items only when building returns non-null and the
 * coroutine is still active; otherwise the previous list and loading flag stay as they were.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ru.ralnotra.android.common.util.setDistinctValue
import ru.ralnotra.android.feature.ordering.cart.item.IItem

/**
 * Обновление набора данных происходит только из активного[isActive] состояния корутины.
 */
private suspend inline fun CoroutineScope.setUpdatedItems(
    model: CartViewModel,
    data: MediatorLiveData<List<IItem>>
) {
    model.createItems()?.let { itemsValue ->
        if (isActive) {
            model._loading.setDistinctValue(false)
            data.value = itemsValue
        }
    }
}
