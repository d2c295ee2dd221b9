/*
 * Lists the screen transitions the history screen can request, on top of back navigation inherited
 * from BackNavigator.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

interface OrdersHistoryNavigator : BackNavigator {
    fun goToHistoryOrder(orderId: String, onlineOrderId: String?)
    fun goToFaq()
    fun goToSurveyVerification(orderId: String)
    fun goToOrder(orderDto: OrderDto)
}
