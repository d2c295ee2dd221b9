/*
 * Removes the given cart items through the repository and returns Success; there is no catch, so
 * any exception from removeItems propagates out of run.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

class CartClearCoroutine(private val repository: CartRepositoryImpl, private val items: List<CartItemRow>) {

    suspend fun run(): Result<Unit> {
        repository.removeItems(items)
        return Result.Success(Unit)
    }
}
