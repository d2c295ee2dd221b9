package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * The alias "delivery_cost" holds a list here, but a single DeliveryCostDto in
 * DeliveryInfoResponse.
 */
data class DeliveryPriceResponse(
    @Alias("delivery_cost")
    val deliveryPrices: List<DeliveryConfigResponse.DeliveryPriceDto>?,
    @Alias("demand_coefficient")
    val demandCoefficient: Int?,
    @Alias("service_fee")
    val serviceFee: ServiceFeeDto?
)
