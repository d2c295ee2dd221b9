/*
 * Writes a cart product as its parent row plus its child rows in one DAO insert, posts a new
 * add-product event, and returns the product's cart id as a success.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

@Suppress("DuplicatedCode")
private suspend fun CartRepositoryImpl.addCartProduct(
    cartProduct: CartItem.CartProduct
): Result.Success<String> {
    val cartId = cartProduct.cartId
    val parentItem = cartProduct.toCartItem(parentItemId = cartId)
    // The cart id serves as both the parent id and the menu id handed to the child-row conversion.
    val childItems = cartProduct.toChildrenCartItems(
        parentItemId = cartId,
        menuId = cartId
    )

    database.cartItemsDao().insert(listOf(parentItem) + childItems)

    addProductEvent.postValue(Event(Unit))

    return Result.Success(cartId)
}
