/*
 * Deletes the cart items found for `cartIds` and returns Success even when the lookup yields null
 * or an empty list.
 */
package ru.ralnotra.android.repository.cart.impl

import kotlin.Exception
import kotlin.coroutines.cancellation.CancellationException
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.db.dao.CartItemsDao

internal suspend fun removeCartItems(
    dao: CartItemsDao,
    cartIds: Array<String>
): Result<Unit> {
    return try {
        dao.getCartItems(cartIds)?.also {
            if (it.isNotEmpty()) {
                dao.delete(it)
            }
        }

        Result.Success(Unit)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Result.Error(ConflictFailure.Empty)
    }
}
