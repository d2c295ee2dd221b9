/*
 * Fills the cart item list from items built by the view model, clearing the loading flag only when
 * items exist and the coroutine is still active.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ru.ralnotra.android.common.util.setDistinctValue
import ru.ralnotra.android.feature.ordering.cart.item.IItem

/**
 * Формирование элементов корзины.
 * Если данных нет или корутина уже неактивна, выставляется пустой список.
 */
private suspend fun CoroutineScope.setCreatedItems(
    data: MediatorLiveData<List<IItem>>,
    model: CartViewModel
) {
    var itemsValue = model.createItems()
    // A null result or a cancelled scope gives an empty list and leaves loading untouched.
    itemsValue = if (itemsValue != null && isActive) {
        model._loading.setDistinctValue(false)
        itemsValue
    } else {
        emptyList()
    }
    // Always assigned, so the list is reset to empty even when building fails.
    data.value = itemsValue
}
