/*
 * Wraps a one-time repository lookup of an offer id in LiveData, so the call runs inside the
 * liveData builder once an observer makes it active.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class GetSubscriptionOfferIdUseCase @Inject constructor(private val subscriptionRepo: SubscriptionRepository) {

    operator fun invoke(params: String): LiveData<Result<String>> {
        return liveData {
            emit(subscriptionRepo.getSubscriptionOfferId(params))
        }
    }
}
