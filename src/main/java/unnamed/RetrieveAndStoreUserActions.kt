/*
 * Fetches user actions unless the previous fetch is under two seconds old, runs the request on the
 * IO dispatcher, and maps successful data with the channel's analytics parameter.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

// Downloads user actions and stores the result in the repo
suspend fun BigfestRepositoryImpl.retrieveAndStoreUserActions(
  distributionChannel: DistributionChannel?
) =
  // Performs request debounce.
  if (SystemClock.elapsedRealtime() - lastFetchTime <= 2000L) {
    // For example, with lastFetchTime 10000 and now 11500, the 1500 ms gap is at most 2000, so no
    // request is made.
    ConflictFailure.Empty.wrapFailure()
  } else {
    withContext(Dispatchers.IO) {
      // A null channel gives an empty analytics parameter, and errors are returned unchanged.
      return@withContext when (val result = coroutineScope.getBigfestUserActions()) {
        is Result.Success<*> ->
          mapUserActions(result.data, distributionChannel?.toAnalyticsParam ?: "")
        is Result.Error ->
          result
      }
    }
  }
