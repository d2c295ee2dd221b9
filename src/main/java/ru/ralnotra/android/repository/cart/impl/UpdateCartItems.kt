/*
 * Saves a parent cart item and its nested changes: the parent is updated first, then nested
 * deletes, updates and inserts run in that order.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.datasource.db.dao.CartItemsDao
import ru.ralnotra.android.datasource.db.model.CartItem

internal suspend fun updateCartItems(
    dao: CartItemsDao,
    asParent: CartItem,
    nestedDeleted: List<CartItem>,
    nestedUpdated: List<CartItem>,
    nestedInserted: List<CartItem>
) {
    dao.update(listOf(asParent))
    // Empty lists skip their dao call.
    nestedDeleted
        .takeIf(List<CartItem>::isNotEmpty)
        ?.also { dao.delete(it) }
    nestedUpdated
        .takeIf(List<CartItem>::isNotEmpty)
        ?.also { dao.update(it) }
    nestedInserted
        .takeIf(List<CartItem>::isNotEmpty)
        ?.also { dao.insert(it) }
}
