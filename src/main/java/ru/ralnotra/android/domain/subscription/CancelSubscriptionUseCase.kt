/*
 * Cancels a subscription by its id and refreshes the user's subscriptions only when the cancel
 * returns Result.Success.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.SubscriptionShort

class CancelSubscriptionUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val updateUserSubscriptionsUseCase: UpdateUserSubscriptionsUseCase
) {

    suspend operator fun invoke(subscription: SubscriptionShort): Result<Unit> {
        // also hands back the repository result unchanged, and whatever the refresh returns is
        // discarded.
        return subscriptionRepository.cancelSubscription(subscription.id)
            .also { result ->
                if (result is Result.Success) {
                    updateUserSubscriptionsUseCase.invoke()
                }
            }
    }
}
