/*
 * Fetches one page of order history and turns success into its item list, empty when items is
 * null.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

class OnlineOrdersHistoryFetch(
    private val repository: OrderingRepository2,
    private val offset: Int,
    private val limit: Int,
    private val includeOnline: Boolean,
) {

    /**
     * A false includeOnline is sent as null rather than false.
     */
    suspend operator fun invoke() = repository.api.getOrderHistory(
        offset,
        limit,
        if (includeOnline) true else null
    ).run {
        when (this) {
            is Result.Success<*> -> Result.Success(data.items.orEmpty())
            is Result.Error -> this
        }
    }
}
