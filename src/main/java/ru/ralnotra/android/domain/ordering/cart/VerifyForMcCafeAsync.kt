/*
 * Wraps verifyCartForCafeProducts as a suspend extension, passing both arguments through and
 * returning its List<Long> unchanged.
 */
package ru.ralnotra.android.domain.ordering.cart

import ru.ralnotra.android.common.model.ordering.CartItem

internal suspend fun VerifyCartAmountUseCase.verifyForMcCafeAsync(
    restaurantId: String,
    cartItems: List<CartItem>
): List<Long> {
    return verifyCartForCafeProducts(restaurantId = restaurantId, cartItems = cartItems)
}
