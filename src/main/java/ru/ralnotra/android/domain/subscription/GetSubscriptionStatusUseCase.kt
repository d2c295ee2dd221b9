/*
 * Builds the subscription status shown to the user from the repository's subscription info and the
 * user's authorization state. A repository error maps straight to Unavailable. A success switches
 * to the authorization LiveData, so the status is recomputed each time authorization changes.
 * Purchased cards are dropped for unauthorized users, and any card, purchased or available, is
 * skipped when a required field is missing.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.SubscriptionCardInfo
import ru.ralnotra.android.common.model.subscription.SubscriptionStatus
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetSubscriptionStatusUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val subscriptionRepository: SubscriptionRepository
) {

    operator fun invoke(forceReload: Boolean): LiveData<SubscriptionStatus> {
        // switchMap drops the previous authorization source whenever the repository emits a new
        // result, so only the latest result is combined with authorization.
        return subscriptionRepository.getUserSubscriptionStatus(forceReload).switchMap { result ->
            when (result) {
                is Result.Error -> MutableLiveData(SubscriptionStatus.Unavailable)
                is Result.Success -> {
                    isUserAuthorizedUseCase().map { isAuthorized ->
                        toSubscriptionStatus(result.data, isAuthorized)
                    }
                }
            }
        }
    }

    private fun toSubscriptionStatus(
        dto: UserSubscriptionsInfoDto,
        isAuthorized: Boolean
    ): SubscriptionStatus {
        // Purchased subscriptions are only shown to authorized users
        val purchased = dto.purchasedSubscriptions.takeIf { isAuthorized }?.mapNotNull { sub ->
            val id = sub.id
            val image = sub.images
            // A status string that fromString cannot match gives null, which discards the whole
            // card.
            val status = ActiveSubscriptionStatus.fromString(sub.status)
            val secondsLeft = sub.secondsLeft
            val daysCount = sub.daysCount
            // All five fields must be present. productTodayLeft falls back to 0 and created is
            // passed as it is.
            if (id != null && image != null && status != null && secondsLeft != null && daysCount != null) {
                UserSubscriptionCardInfo(
                    id = id,
                    images = image,
                    status = status,
                    secondsLeft = secondsLeft,
                    daysCount = daysCount,
                    productTodayLeft = sub.productTodayLeft ?: 0,
                    created = sub.created
                )
            } else {
                null
            }
        }
        // Available cards are listed whatever the authorization state, and each needs an id, price
        // and images.
        val available = dto.availableSubscriptions?.mapNotNull { sub ->
            val id = sub.id
            val price = sub.price
            val image = sub.images
            if (id != null && price != null && image != null) {
                SubscriptionCardInfo(id, price, image)
            } else {
                null
            }
        }
        // Example: an unauthorized user with no available cards gets purchased null and available
        // empty, so the status is Unavailable. One valid available card instead yields
        // SubscriptionsData(null, [card]).
        return when {
            !purchased.isNullOrEmpty() || !available.isNullOrEmpty() ->
                SubscriptionStatus.SubscriptionsData(purchased, available)
            else -> SubscriptionStatus.Unavailable
        }
    }
}
