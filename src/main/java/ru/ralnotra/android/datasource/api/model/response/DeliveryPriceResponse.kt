/*
 * Gson reads the "delivery_cost" list into deliveryPrices, using the price type nested in
 * DeliveryConfigResponse.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class DeliveryPriceResponse(
    @SerializedName("delivery_cost")
    val deliveryPrices: List<DeliveryConfigResponse.DeliveryPriceDto>?,
    @SerializedName("demand_coefficient")
    val demandCoefficient: Int?,
    @SerializedName("service_fee")
    val serviceFee: ServiceFeeDto?
)
