/*
 * Suspend action that sends the banner click event, with the parameters captured at construction,
 * through the view model's analytics.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import kotlinx.coroutines.CoroutineScope

internal class MonopolyBannerClickLogger(
    private val viewModel: OrderViewModel,
    private val params: Map<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.logEvent("mop_banner_click", params)
    }
}
