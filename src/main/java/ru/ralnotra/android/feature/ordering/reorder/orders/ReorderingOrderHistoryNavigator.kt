/*
 * Declares the navigation the reorder history screen can request: the geo request, an order's
 * details, or going up.
 */
package ru.ralnotra.android.feature.ordering.reorder.orders

import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

interface ReorderingOrderHistoryNavigator {

    fun goToOrderingGeoRequest()

    fun goToReorderingOrderInfo(order: OrderDto)

    fun goUp()
}
