/*
 * Deletes the given database rows through the DAO, then always returns a Unit success once the
 * call completes.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.db.dao.CartItemsDao
import ru.ralnotra.android.datasource.db.model.CartItem

private suspend fun deleteCartItems(
    dao: CartItemsDao,
    items: List<CartItem>
): Result.Success<Unit> {
    dao.delete(items)
    return Result.Success(Unit)
}
