/*
 * Callbacks that a host implements for an order flow: messages, alerts, showing an order, choosing
 * a distribution channel and closing, plus back navigation.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

interface OrderActions : BackNavigator {

    fun showMessage(message: String)
    fun showAlert(title: String, message: String)
    fun showOrder(order: OrderDto)
    fun setDistributionChannel(distributionChannel: DistributionChannel)
    fun close()
}
