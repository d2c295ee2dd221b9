/*
 * Wraps a store's service fee settings under the JSON key service_fee.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class StoreConfigDto(
    @SerializedName("service_fee")
    val serviceFee: ServiceFeeDto?
)
