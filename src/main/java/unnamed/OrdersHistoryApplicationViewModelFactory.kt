/*
 * Supplies the OrdersHistoryViewModel factory from a ViewModelFactoryProvider; it is used as a
 * lazy initializer when the view model's owner is an activity.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class OrdersHistoryApplicationViewModelFactory(
    private val provider: ViewModelFactoryProvider,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = provider.getViewModelFactory(OrdersHistoryViewModel::class.java)
}
