/*
 * Suspend block that collects the view model's awards-visibility flow into a new
 * AwardsVisibilityCollector, ignoring its scope argument.
 */
package ru.ralnotra.android.feature.ordering.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CollectAwardsVisibility(
    private val fragment: OrderingCatalogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val awardsVisibleFlow: Flow<Boolean> = fragment.viewModel.isAwardsVisibleFlow()
        val collector: AwardsVisibilityCollector = AwardsVisibilityCollector(
            fragment
        )
        // Suspends until the flow completes or the calling coroutine is cancelled.
        awardsVisibleFlow.collect(collector)
    }
}
