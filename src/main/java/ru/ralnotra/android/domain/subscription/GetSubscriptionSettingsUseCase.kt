/*
 * Fetches one subscription's settings by its id inside a liveData builder and emits a single
 * Result. The settings DTO is turned into ExtensionSettings together with the passed
 * SubscriptionShort. When that conversion yields null, the result becomes ConflictFailure.Invalid
 * instead.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionShort

class GetSubscriptionSettingsUseCase @Inject constructor(
    val subscriptionRepository: SubscriptionRepository
) {

    operator fun invoke(params: SubscriptionShort): LiveData<Result<ExtensionSettings>> {
        return liveData {
            val result = subscriptionRepository.getSubscriptionSettings(params.id).mapSuccess { settingsDto ->
                ExtensionSettings.fromDto(settingsDto, params)?.let { convertedData ->
                    Result.Success(convertedData)
                } ?: Result.Error(ConflictFailure.Invalid)
            }
            // Emitted only once, because the builder block runs when the LiveData gains an active
            // observer.
            emit(result)
        }
    }
}
