package ru.ralnotra.android.domain.subscription

import java.util.Date
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.flatMap
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.datasource.api.model.subscription.ExtensionSettingsDto

/**
 * Hands a success's data to [transform], which gives the result; an error passes through as it is.
 */
inline fun <T, R> Result<T>.mapSuccess(transform: (T) -> Result<R>): Result<R> = flatMap(transform)

/**
 * The extension settings the server sent for [subscription]; null without autoRenew, which is
 * required. Dates arrive in seconds.
 */
fun ExtensionSettings.Companion.fromDto(dto: ExtensionSettingsDto, subscription: SubscriptionShort): ExtensionSettings? =
    dto.autoRenew?.let { autoRenew ->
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
