/*
 * Handles each subscription result by republishing it and, on success, adding follow-up sources to
 * the email mediator. Status ordinal 5 starts a delayed load and stops there; ordinal 6 clears the
 * repository's status cache before continuing. A renewable subscription with an end date then gets
 * a source timed to that date. Each source feeds subscriptionLiveData through SourceRelay.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.Result

class SubscriptionStatusObserver(
    val resultLiveData: MediatorLiveData<Result<SubscriptionInfo>>,
    val repository: SubscriptionActionHandler,
    val subscriptionLiveData: MediatorLiveData<Email>
) : Function1<Result<SubscriptionInfo>, Unit> {
    override fun invoke(result: Result<SubscriptionInfo>) {
        // The result is published before any branching, so non-success results reach observers
        // too.
        resultLiveData.value = result
        if (result is Result.Success) {
            val subscriptionInfo = result.data
            when (subscriptionInfo.status.ordinal) {
                5 -> {
                    val request = ActiveSubscriptionDelayCoroutine(1, null)
                    // A fresh liveData source is built on every call, so repeated results keep
                    // adding sources to the mediator.
                    val source = liveData(block = LiveDataEmitBlock(request, null))
                    subscriptionLiveData.addSource(
                        source,
                        SubscriptionActionHandler.FunctionObserver(SourceRelay(0, subscriptionLiveData, source))
                    )
                    // Returning here skips the expiry scheduling below for this status.
                    return
                }
                6 -> {
                    repository.subscriptionRepository.clearStatusCache()
                }
                else -> {
                    /* No need to do anything */
                }
            }
            val endDate = subscriptionInfo.endDate?.time
            // Without an end date, or when the subscription isn't renewable, nothing is scheduled.
            if (endDate != null && subscriptionInfo.renewable) {
                val request = ExpiryDelayCoroutine(repository, endDate, null)
                val source = liveData(block = LiveDataEmitBlock(request, null))
                subscriptionLiveData.addSource(
                    source,
                    SubscriptionActionHandler.FunctionObserver(SourceRelay(0, subscriptionLiveData, source))
                )
            }
        }
    }
}
