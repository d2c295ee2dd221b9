/*
 * Saves extension settings through the repository, keyed by the id of the subscription that the
 * settings carry in their subscriptionShort.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject

import ru.ralnotra.android.common.model.subscription.ExtensionSettings

class SaveExtensionSettings @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    suspend operator fun invoke(settings: ExtensionSettings) =
        subscriptionRepository.saveExtensionSettings(settings.subscriptionShort.id, settings)

}
