/*
 * Holds a city's minimum delivery time, delivery price and minimum order price.
 */
package ru.ralnotra.android.domain.delivery

data class DeliveryStatus(val minTime: Int, val deliveryPrice: Double, val minOrderPrice: Double)
