/*
 * Supplies the start screen's subscription block by mapping the subscription status LiveData into
 * a Result per emission. The block is offered only when the status has a non-null subscription
 * list with at least one active entry. Every other case maps to Result.Error(BlockUnavailable). On
 * success the payload wraps the whole status, not just the active entries.
 */
package ru.ralnotra.android.feature.start.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.SubscriptionStatus
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.domain.subscription.GetSubscriptionStatusUseCase
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class SubscriptionStartDataSource(
    private val getSubscriptionStatusUseCase: GetSubscriptionStatusUseCase
) : StartDataSource<StartData.SubscriptionStartData> {

    override val order = StartDataSourceOrder.SUBSCRIPTION

    override fun getStartLiveData(invalidate: Boolean): LiveData<Result<StartData.SubscriptionStartData>> {
        // invalidate is passed to the use case unchanged, and the mapping below runs again on each
        // emitted status.
        return getSubscriptionStatusUseCase.invoke(invalidate)
            .map {
                if (it is SubscriptionStatus.Unavailable) {
                    Result.Error(BlockUnavailable)
                } else {
                    // The cast assumes that every status other than Unavailable is
                    // SubscriptionsData.
                    val mySubscriptions = (it as SubscriptionStatus.SubscriptionsData).mySubscriptions
                    if (mySubscriptions == null) {
                        Result.Error(BlockUnavailable)
                    } else {
                        // The filtered list is only used to check whether it is empty. For
                        // example, two subscriptions that are both inactive give an empty list,
                        // and the block is reported as unavailable.
                        val activeSubscriptions = mutableListOf<UserSubscriptionCardInfo>()
                        mySubscriptions.forEach { mySubscription ->
                            if (mySubscription.status.isActive) {
                                activeSubscriptions.add(mySubscription)
                            }
                        }
                        if (activeSubscriptions.isEmpty()) {
                            Result.Error(BlockUnavailable)
                        } else {
                            // The full status `it` is passed on, so inactive subscriptions still
                            // reach the block together with this source.
                            Result.Success(StartData.SubscriptionStartData(this, it))
                        }
                    }
                }
            }
    }

    /**
     * Only the exact SubscriptionStartData class matches here, because this compares Class objects
     * for equality.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean {
        return clazz == StartData.SubscriptionStartData::class.java
    }
}
