/*
 * Posts a one-shot back-navigation event into the given mediator each time a cart items result
 * arrives as a success with an empty list.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CompoundItem

/**
 * Триггер возврата назад, когда корзина пуста
 */
internal class CartViewModelBackNavigationObserver(
    private val target: MediatorLiveData<Event<Unit>>
) : (Result<List<CompoundItem>>) -> Unit {

    override fun invoke(result: Result<List<CompoundItem>>) {
        // Any non-success result or a non-empty list is ignored, so only a confirmed empty cart
        // triggers navigation.
        if (result is Result.Success && result.data.isEmpty()) {
            target.value = Event(Unit)
        }
    }
}
