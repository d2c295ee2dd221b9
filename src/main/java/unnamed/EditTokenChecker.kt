/*
 * Submits the given strings to the cart repository. On success it reads the first Boolean mapped
 * from the cache store's LiveData and calls gate.fetch when that is false, then returns
 * Success(Unit). An error result is returned unchanged.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.Result

class EditTokenChecker(
    val cartRepository: CartRepository,
    val gate: ResultFetcher,
    val cache: CartDataSourceHolder,
) {

    suspend fun refreshAndVerify(ns: Array<String>): Result<Unit>? {
        return when (val result = cartRepository.submit(*ns)) {
            is Result.Success<*> -> {
                // first() suspends until the LiveData-backed flow emits a value.
                val hasItems = cache.store.observe().map(BooleanMapper(0)).asFlow().first()
                if (!hasItems) {
                    gate.fetch()
                }
                Result.Success(Unit)
            }
            is Result.Error -> result
            else -> {
                NoWhenBranchFailures.unreachable()
                null
            }
        }
    }
}
