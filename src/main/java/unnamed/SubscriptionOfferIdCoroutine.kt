/*
 * Looks up a subscription offer id for one request and maps a success that has no id to an Empty
 * failure.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class SubscriptionOfferIdCoroutine(private val repository: SubscriptionRepositoryImpl, private val requestId: String) {
    suspend operator fun invoke(): Result<String> {
        return when (val apiResult = repository.api.getSubscriptionOfferId(requestId)) {
            is Result.Success<*> -> {
                val id = apiResult.value.id
                // A null id becomes Error(Empty), while a present id is wrapped as a success.
                id?.let { Result.Success(it) } ?: Result.Error(ConflictFailure.Empty)
            }

            is Result.Error -> {
                // API errors are passed through unchanged.
                apiResult
            }
        }
    }
}
