/*
 * Sends the chosen day's option to the repository inside n02.h with xe4.a. A success is turned
 * into user actions for the channel's analytics code.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.datasource.api.model.response.BigfestDailyOptionSelectDto

class SelectDailyOptionCoroutine(
    val dayIndex: Int,
    val repository: BigfestRepositoryImpl,
    val channel: DistributionChannel?
) {

    suspend fun selectFreshActions() =
        n02.h(xe4.a) {
            // A null channel falls back to RESTAURANT's code, so the request always carries a
            // code.
            val code =
                if (channel != null) channel.toAnalyticsParam()
                else DistributionChannel.RESTAURANT.toAnalyticsParam()
            // Errors pass through unchanged, and success data is mapped with the same code that
            // was sent in the request.
            when (
                val result = repository.coroutineScope.selectBigfestDailyOption(
                    BigfestDailyOptionSelectDto(dayIndex, code)
                )
            ) {
                is Result.Success<*> -> result.data.mapUserActions(code)
                is Result.Error -> result
            }
        }
}
