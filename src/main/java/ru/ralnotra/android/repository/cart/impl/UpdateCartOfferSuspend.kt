/*
 * Rewrites a stored cart offer and its child rows. The offer is converted into a parent database
 * item plus children, and the children are split by whether their cartId already exists in
 * currentChildren. Old children that are no longer present are collected, and all three groups go
 * to one updateCartItems call.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.db.model.CartItem as DbCartItem

class UpdateCartOfferSuspend(
    private val repository: CartRepositoryImpl,
    private val cartOffer: CartItem.CartSpecial.CartOffer,
    private val currentChildren: List<DbCartItem>,
    private val cartId: String
) {

    suspend fun updateCartOffer(): Result<String> {
        val item = repository.toCartItem(cartOffer)
        val children = repository.toChildrenCartItems(cartOffer)

        // Разбиение списка детей на обновленные и вновь созданные
        val (updated, created) = children.partition { currentChildren.any { old -> it.cartId == old.cartId } }

        // An old child counts as not actual when no updated child shares its cartId and it is not
        // the parent row itself; for example, old ids A, B, C with new children A, D and parent C
        // leave only B.
        val notActual = currentChildren
            .filter { old -> updated.all     { old.cartId != it.cartId } }
            .filter { old -> old.cartId != item.cartId }

        repository.updateCartItems(item, notActual, updated, created)
        return Result.Success(cartId)
    }
}
