/*
 * Writes a cart offer as its parent row plus its child rows in one DAO insert, posts a new
 * add-product event, and returns the offer's cart id as a success.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

@Suppress("DuplicatedCode")
private suspend fun CartRepositoryImpl.addCartOffer(
    cartOffer: CartItem.CartSpecial.CartOffer
): Result.Success<String> {
    val cartId = cartOffer.cartId
    // The offer's own conversion supplies the parent row here, with no parent id passed in.
    val parentItem = cartOffer.toCartItem()
    val childItems = cartOffer.toChildrenCartItems()

    database.cartItemsDao().insert(listOf(parentItem) + childItems)

    addProductEvent.postValue(Event(Unit))

    return Result.Success(cartId)
}
