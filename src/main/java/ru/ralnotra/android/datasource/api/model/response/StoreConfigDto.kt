package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * serviceFee is nullable; readers must handle a config without a fee.
 */
data class StoreConfigDto(
    @Alias("service_fee")
    val serviceFee: ServiceFeeDto?
)
