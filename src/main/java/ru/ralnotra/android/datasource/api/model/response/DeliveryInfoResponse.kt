package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Only the four nested cost, total, time and work-time objects are non-null; the scalars and
 * service fee may be absent.
 */
data class DeliveryInfoResponse(
    @Alias("store_id")
    val storeId: Long?,
    @Alias("delivery_is_available")
    val deliveryAvailable: Boolean?,
    @Alias("demand_coefficient")
    val demandCoefficient: Int?,
    @Alias("delivery_cost")
    val deliveryCost: DeliveryCostDto,
    @Alias("order_total")
    val orderTotal: OrderTotalDto,
    @Alias("delivery_time")
    val deliveryTime: DeliveryTimeDto,
    @Alias("store_work_time_delivery")
    val storeWorkTimeDelivery: StoreWorkTimeDeliveryDto,
    @Alias("service_fee")
    val serviceFee: NewServiceFeeDto?,
)
