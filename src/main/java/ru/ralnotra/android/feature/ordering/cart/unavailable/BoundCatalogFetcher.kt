/*
 * Wraps the catalog-nodes use case as a plain function from bind parameters to observable results,
 * so it can be passed wherever such a lambda is expected.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer
import ru.ralnotra.android.domain.ordering.CatalogParams
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase

internal class BoundCatalogFetcher(private val getBoundCatalogUseCase: GetOrderingCatalogNodesUseCase) :
    (BindParams<CatalogParams>) -> LiveData<Result<OrderingNodesContainer>>? {

    /**
     * Delegates unchanged, so a null here comes straight from the use case.
     */
    override fun invoke(params: BindParams<CatalogParams>): LiveData<Result<OrderingNodesContainer>>? =
        getBoundCatalogUseCase.invoke(params)
}
