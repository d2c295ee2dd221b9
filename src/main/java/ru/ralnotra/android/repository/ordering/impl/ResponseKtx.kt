/*
 * Converts ordering response objects into common model types.
 */
package ru.ralnotra.android.repository.ordering.impl

import ru.ralnotra.android.common.model.ordering.OrderingConfig
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.datasource.api.model.response.ServiceFeeDto

/**
 * Arguments are positional, so their order must match the OrderingConfig constructor; swapping two
 * fields of the same type would still compile.
 */
internal fun OrderingConfigResponse.toConfig() = OrderingConfig(
    serverTimeSeconds,
    categoryTimeshiftMinutes,
    maxOrderPrice,
    maxOffersInOrder,
    distanceFromStoreMeters,
    terminatedOrderDisplayTimeMinutes,
    clearingTimeMinutes,
    sberPayIsActive
)

/**
 * A null DTO or any null field becomes an empty string, so every ServiceFee value is non-null.
 */
internal fun toServiceFee(serviceFee: ServiceFeeDto?) = ServiceFee(
    percent = serviceFee?.percent ?: "",
    minSum = serviceFee?.minSum ?: "",
    maxSum = serviceFee?.maxSum ?: "",
    uPrice = serviceFee?.uPrice ?: ""
)
