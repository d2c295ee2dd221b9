/*
 * Selects a Bigfest daily option through the repository's coroutineScope inside
 * withContext(xe4.a). A successful response is mapped to BigfestUserActions with the same channel
 * code, and an Error result is passed through unchanged.
 */
package unnamed

import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.datasource.api.model.response.BigfestDailyOptionSelectDto

private suspend fun BigfestRepositoryImpl.freshUserActionsCoroutine(dailyOptionId: Int, channel: DistributionChannel?): Result<BigfestUserActions> {
    return withContext(xe4.a) {
        // With no channel, the RESTAURANT analytics code is used for both the request and the
        // mapping.
        val code = channel?.toAnalyticsParam() ?: DistributionChannel.RESTAURANT.toAnalyticsParam()
        when (val selectResult = coroutineScope.selectDailyOption(BigfestDailyOptionSelectDto(dailyOptionId, code))) {
            is Result.Success<*> -> selectResult.data.mapUserActions(code)
            is Result.Error -> selectResult
        }
    }
}
