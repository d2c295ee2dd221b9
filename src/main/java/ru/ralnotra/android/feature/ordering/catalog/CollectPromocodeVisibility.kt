/*
 * Suspend block that collects the view model's promocode-visibility flow into a new
 * PromocodeVisibilityCollector, ignoring its scope argument.
 */
package ru.ralnotra.android.feature.ordering.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CollectPromocodeVisibility(
    private val fragment: OrderingCatalogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val promocodeVisibleFlow: Flow<Boolean> =
            fragment.viewModel.isPromocodeVisibleFlow()
        val collector: PromocodeVisibilityCollector = PromocodeVisibilityCollector(
            fragment
        )
        // Suspends until the flow completes or the calling coroutine is cancelled.
        promocodeVisibleFlow.collect(collector)
    }
}
