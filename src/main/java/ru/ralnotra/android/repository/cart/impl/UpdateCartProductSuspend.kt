/*
 * Saves an edited cart product under the given cartId and replaces its child rows in the same way
 * as for offers: convert, partition by cartId match against currentChildren, collect stale old
 * rows, then make one updateCartItems call. It can optionally signal that a product was added.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.db.model.CartItem as DbCartItem

class UpdateCartProductSuspend(
    private val repository: CartRepositoryImpl,
    private val cartProduct: CartItem.CartProduct,
    private val cartId: String,
    private val currentChildren: List<DbCartItem>,
    private val simulateAdding: Boolean
) {

    suspend fun updateCartProduct(): Result<String> {
        val item = repository.toCartItem(cartProduct, cartId)
        val children = repository.toChildrenCartItems(cartProduct, cartId, cartId)

        // Разбиение списка детей на обновленные и вновь созданные
        val (updated, created) = children.partition { currentChildren.any { old -> it.cartId == old.cartId } }

        // Created children never match an old cartId, so only updated ones are checked. The
        // parent's own id is excluded so that the parent row is not listed as not actual.
        val notActual = currentChildren
            .filter { old -> updated.all     { old.cartId != it.cartId } }
            .filter { old -> old.cartId != item.cartId }

        repository.updateCartItems(item, notActual, updated, created)

        // The event is posted only after updateCartItems returns, so observers react to rows that
        // are already written; with simulateAdding false nothing is posted.
        if (simulateAdding)
            repository.addProductEvent.postValue(Event(Unit))
        return Result.Success(cartId)
    }
}
