/*
 * Fetches extension settings for one subscription through the use case's repository. It converts a
 * successful response into ExtensionSettings and emits the outcome once into the LiveDataScope.
 * Errors from the fetch are passed on unchanged.
 */
package unnamed

import ru.ralnotra.android.domain.subscription.GetSubscriptionSettingsUseCase

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import java.util.Date

class SubscriptionSettingsFlow(
    private val useCase: GetSubscriptionSettingsUseCase,
    private val subscription: SubscriptionShort,
) {
    suspend operator fun invoke(
        liveDataScope: LiveDataScope<Result<ExtensionSettings>>,
    ) {
        val id = subscription.id
        val result = useCase.repository
            .fetchExtensionSettings(id)
            .let { result ->
                when (result) {
                    is Result.Success<*> -> {
                        val dto = result.data
                        // A missing autoRenew invalidates the whole response, which becomes
                        // Error(ConflictFailure.Invalid) even if every other field is present.
                        dto.autoRenew
                            ?.let { autoRenew ->
                                ExtensionSettings(
                                    subscription,
                                    autoRenew,
                                    dto.cardId,
                                    dto.autoRenewDate?.let { Date(it * 1000L) },
                                    dto.paymentMethod,
                                    dto.email,
                                    dto.cancel ?: false,
                                    dto.cancelDate?.let { Date(1000L * it) },
                                )
                            }
                            ?.let { settings -> Result.Success(settings) }
                            ?: Result.Error(ConflictFailure.Invalid)
                    }
                    is Result.Error -> result
                }
            }
        liveDataScope.emit(result)
    }
}
