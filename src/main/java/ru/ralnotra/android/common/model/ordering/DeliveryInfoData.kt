/*
 * Groups a store's delivery availability, cost range, order totals, timing, working hours and
 * service fee. demandCoefficient is mutable, and changing it changes equals and hashCode.
 */
package ru.ralnotra.android.common.model.ordering

data class DeliveryInfoData(
    val storeId: Long,
    val deliveryAvailable: Boolean,
    /*
     * Коэффициент загруженности
    */
    var demandCoefficient: Int,
    val deliveryCost: DeliveryCost,
    val orderTotal: DeliveryOrderTotal,
    val deliveryTime: DeliveryTime,
    val storeWorkTimeDelivery: StoreWorkTimeDelivery,
    val serviceFee: ServiceFee
)
