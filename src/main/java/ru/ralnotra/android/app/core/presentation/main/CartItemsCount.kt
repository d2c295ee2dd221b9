/*
 * Sums the quantity of every item in a cart result, giving 0 when getOrNull yields no list.
 */
package ru.ralnotra.android.app.core.presentation.main

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem

internal object CartItemsCount : Function1<Result<List<CartItem>>, Int> {
    /**
     * Example: quantities 2 and 3 fold to 5, and an empty list folds to 0.
     */
    override fun invoke(itemsResult: Result<List<CartItem>>): Int = itemsResult.getOrNull()
        ?.fold(0) { itemsCount, cartItem -> itemsCount + cartItem.quantity }
        ?: 0
}
