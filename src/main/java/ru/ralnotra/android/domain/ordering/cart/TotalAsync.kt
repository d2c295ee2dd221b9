/*
 * Computes an order total for a cart by resolving the restaurant's store id and asking the
 * ordering repository for the amount, turning either missing piece into a ConflictFailure.Invalid
 * error.
 */
package ru.ralnotra.android.domain.ordering.cart

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.OrderTotal

internal suspend fun VerifyCartAmountUseCase.totalAsync(
    restaurantId: String, cartItems: List<CartItem>, params: OrderCreationParams
): Result<OrderTotal> {
    val storeId = getStoreId(restaurantId = restaurantId)

    // Without a store id, the repository is never called.
    if (storeId == null) {
        return Result.Error(ConflictFailure.Invalid)
    }

    // The repository gets the store id in place of the restaurant id, and a null reply becomes the
    // same Invalid error.
    return orderingRepo.getTotalAmount(
        restaurantId = storeId, cartItems = cartItems, orderCreationParams = params
    ) ?: Result.Error(ConflictFailure.Invalid)
}
