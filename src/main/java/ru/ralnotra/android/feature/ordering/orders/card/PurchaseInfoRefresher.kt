/*
 * Callback that ignores the received purchase info and asks the view model to refresh.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.model.checkout.PurchaseInfo

internal class PurchaseInfoRefresher(private val viewModel: OrderViewModel) : (PurchaseInfo) -> Unit {
    override fun invoke(it: PurchaseInfo) {
        viewModel.refresh()
    }
}
