/*
 * Adapts a result-returning page fetch to TimedRequest: fetch calls fetchResult with the last page
 * key, passes a success's data to handleResult to build a CountedDataSet, and throws the error's
 * exception on failure.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

abstract class SuspendingResultCall<T : Any, LOAD_PARAMS : SizeProvider> : TimedRequest<LOAD_PARAMS> {

  final override suspend fun fetch(lastLoadedPageKey: Long, countOfRowsToLoad: Int): CountedDataSet? {
    return invokeWithRetry(lastLoadedPageKey, 100, countOfRowsToLoad)
  }

  abstract suspend fun fetchResult(newLastLoadedPageKey: Long): Result<T>

  abstract suspend fun handleResult(response: T): CountedDataSet

  suspend fun invokeWithRetry(lastLoadedPageKey: Long, offset: Int, countOfRowsToLoad: Int): CountedDataSet? {
    val response = when (val response = fetchResult(lastLoadedPageKey)) {
      is Result.Success -> response.data()
      is Result.Error -> throw response.failure().asException()
      else -> {
        NoWhenBranchFailures.reportUnexpected()
        return null
      }
    }
    return handleResult(response)
  }
}
