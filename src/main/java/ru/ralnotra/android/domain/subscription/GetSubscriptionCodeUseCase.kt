/*
 * Fetches a subscription code from the repository and emits the result once; when it is a Success
 * with transactionCompleted set, updateUserSubscriptionsUseCase runs first.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.SubscriptionCode

class GetSubscriptionCodeUseCase @Inject constructor(
    private val subscriptionRepo: SubscriptionRepository,
    private val updateUserSubscriptionsUseCase: UpdateUserSubscriptionsUseCase
) {

    operator fun invoke(params: String): LiveData<Result<SubscriptionCode>> = liveData {
        val result = subscriptionRepo.getSubscriptionCode(params)
        if (result is Result.Success && result.data.transactionCompleted) {
            updateUserSubscriptionsUseCase()
        }
        // Emitting after that call means observers receive the code only once the update call has
        // returned.
        emit(result)
    }
}
