/*
 * Wraps the repository's subscription refresh so it can be injected and invoked directly.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject

class UpdateUserSubscriptionsUseCase @Inject constructor(private val subscriptionRepository: SubscriptionRepository) {

    operator fun invoke() = subscriptionRepository.updateUserSubscriptions()
}
