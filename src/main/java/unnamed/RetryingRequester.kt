/*
 * Submits one request through the repository. Only on success does it run the restaurant list sync
 * and return Success(Unit); an error result is returned unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

class RetryingRequester(
    private val repository: Repository,
    private val executor: RestaurantListSync
) {
    suspend fun fetchWithRetry(requestType: String, timestamp: String, cityId: String): Result<Unit> {
        val result = repository.submit(requestType, timestamp, cityId)
        return when (result) {
            is Result.Success<*> -> {
                executor.execute()
                Result.Success(Unit)
            }
            is Result.Error -> result
            else -> fail()
        }
    }
}
