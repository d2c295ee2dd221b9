/*
 * Groups optional delivery and cart totals data with a pair of doubles for one cart.
 */
package ru.ralnotra.android.common.model.ordering

import kotlin.Pair

data class CartDeliveryInfo(
    val totalDeliveryInfoData: TotalDeliveryInfoData?,
    val deliveryInfoData: DeliveryInfoData?,
    val cartTotals: CartTotals?,
    val totalPair: Pair<Double, Double>
)
