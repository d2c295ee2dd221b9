/*
 * Turns a flow of catalog state containers into a flow of booleans; each collect subscribes
 * upstream with a mapping collector bound to the view model.
 */
package ru.ralnotra.android.feature.ordering.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

class OrderingCatalogViewModelMapFlow(
    private val thisUnsafeTransform: Flow<CatalogStateContainer>,
    private val viewModel: OrderingCatalogViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        thisUnsafeTransform.collect(OrderingCatalogViewModelMapFlowCollector<CatalogStateContainer>(collector, viewModel))
    }
}
