/*
 * Maps an OfflineOrderDto field by field into OfflineOrderInfo. The order time is formatted
 * through getOfflineOrdersHistoryDate and the gross amount is narrowed with toInt.
 */
@file:JvmName("GetOfflineOrdersHistoryUseCaseKt")

package ru.ralnotra.android.domain.ordering.order.history

import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo
import ru.ralnotra.android.common.util.getOfflineOrdersHistoryDate
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderDto

fun OfflineOrderDto.toOfflineOrdersInfo(): OfflineOrderInfo = OfflineOrderInfo(
    uniqueEntryId,
    address,
    orderTime.getOfflineOrdersHistoryDate(),
    products,
    grossAmount.toInt(),
    isAvailableFeedback,
    orderFeedbackConfig,
    rating
)
