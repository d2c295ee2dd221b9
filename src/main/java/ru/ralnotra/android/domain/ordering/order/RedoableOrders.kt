/*
 * Describes which past orders can be placed again. Either ordering is unavailable, or one of two
 * list variants of the same shape holds orders and their products. The extension properties let
 * callers read orders and products without matching on the subtype, and they give empty lists for
 * MopUnavailable.
 */
package ru.ralnotra.android.domain.ordering.order

import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto

sealed class RedoableOrders {
    object MopUnavailable : RedoableOrders()
    /**
     * orders is a Set, so equal OrderDto values collapse into one, while products is a List that
     * keeps duplicates and their order.
     */
    data class RestaurantOrderList(val orders: Set<OrderDto>, val products: List<OrderProductDto>) :
        RedoableOrders()

    data class CityOrderList(val orders: Set<OrderDto>, val products: List<OrderProductDto>) :
        RedoableOrders()
}

/**
 * The type is Collection so that a variant's Set and the empty list share one return type.
 */
val RedoableOrders.orders: Collection<OrderDto>
    get() = when (this) {
        is RedoableOrders.CityOrderList -> orders
        is RedoableOrders.RestaurantOrderList -> orders
        is RedoableOrders.MopUnavailable -> listOf()
    }

val RedoableOrders.products: Collection<OrderProductDto>
    get() = when (this) {
        is RedoableOrders.CityOrderList -> products
        is RedoableOrders.RestaurantOrderList -> products
        is RedoableOrders.MopUnavailable -> listOf()
    }
