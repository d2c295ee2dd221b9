package ru.ralnotra.android.domain.subscription.finished

import java.util.Date
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.datasource.api.model.subscription.FinishedSubscriptionDto

/**
 * The finished subscription the server sent; its dates arrive in seconds, and a missing one reads
 * as now.
 */
fun FinishedSubscriptionShort.Companion.fromDto(dto: FinishedSubscriptionDto) = FinishedSubscriptionShort(
    dto.id ?: "",
    dto.title ?: "",
    dto.startDate?.let { Date(it * 1000L) } ?: Date(),
    dto.endDate?.let { Date(it * 1000L) } ?: Date()
)
