/*
 * Maps one JSON object by its snake_case keys, nesting cost, total, time and work-time objects
 * alongside nullable flags, coefficient and fee.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The four nested objects are typed non-null, but Gson sets fields reflectively, so an absent key
 * leaves them null.
 */
data class DeliveryInfoResponse(
    @SerializedName("store_id")
    val storeId: Long?,
    @SerializedName("delivery_is_available")
    val deliveryAvailable: Boolean?,
    @SerializedName("demand_coefficient")
    val demandCoefficient: Int?,
    @SerializedName("delivery_cost")
    val deliveryCost: DeliveryCostDto,
    @SerializedName("order_total")
    val orderTotal: OrderTotalDto,
    @SerializedName("delivery_time")
    val deliveryTime: DeliveryTimeDto,
    @SerializedName("store_work_time_delivery")
    val storeWorkTimeDelivery: StoreWorkTimeDeliveryDto,
    @SerializedName("service_fee")
    val serviceFee: NewServiceFeeDto?,
)
