/*
 * Suspend block that collects isSectionVisibleByFlow into a new SectionVisibilityCollector, which
 * can also switch navigation; the scope argument is unused.
 */
package ru.ralnotra.android.feature.ordering.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CollectSectionVisibility(
    private val fragment: OrderingCatalogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sectionVisibleByFlow: Flow<Boolean> =
            fragment.viewModel.isSectionVisibleByFlow()
        val collector: SectionVisibilityCollector = SectionVisibilityCollector(
            fragment
        )
        // Suspends until the flow completes or the coroutine is cancelled.
        sectionVisibleByFlow.collect(collector)
    }
}
