/*
 * Selects a secret offer for a distribution channel on the IO dispatcher and maps the response to
 * user actions. A success is mapped using the channel's analytics parameter, and an error Result
 * is passed back unchanged. Callers therefore receive either the mapped actions or a Result.Error,
 * which is why the return type is Any?.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.datasource.api.model.response.BigfestDistributionActionsResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretOfferSelectDto
import ru.ralnotra.android.common.model.Result
import kotlinx.coroutines.withContext

class SecretOfferFreshActionsFetch(
    val repository: BigfestRepositoryImpl,
    val offerId: Int,
    val channel: DistributionChannel
) {
    suspend fun fetchFreshActions(): Any? = withContext(Dispatchers.IO) {
        when (val result = repository.api.selectSecretOffer(
            BigfestSecretOfferSelectDto(
                offerId,
                channel.toAnalyticsParam()
            )
        )) {
            is Result.Success<*> -> {
                // The success payload must be a BigfestDistributionActionsResponse. Any other type
                // makes this cast throw.
                val userActions = result.data as BigfestDistributionActionsResponse
                return@withContext BigfestMapperKt.mapUserActions(
                    userActions,
                    channel.toAnalyticsParam()
                )
            }
            is Result.Error -> return@withContext result
            else -> {
                // Any Result subtype other than Success or Error goes to noWhenBranch. Null is
                // returned only if that call returns normally.
                NoWhenBranchFailures.noWhenBranch()
                return@withContext null
            }
        }
    }
}
