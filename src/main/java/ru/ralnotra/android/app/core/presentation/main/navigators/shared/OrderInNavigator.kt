/*
 * Contract for opening an order by id or by loaded DTO, optionally via the cart screen.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

interface OrderInNavigator {

    fun goToOrder(orderId: String, toCart: Boolean, fromCart: Boolean = false)
    fun goToOrder(orderDto: OrderDto, toCart: Boolean, fromCart: Boolean = false)
}
