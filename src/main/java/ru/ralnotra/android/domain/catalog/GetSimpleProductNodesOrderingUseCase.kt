/*
 * Loads simple product nodes by numeric product id through the @Ordering-qualified
 * ProductNodeRepository. It passes the caller's showDipping flag straight through to
 * getSimpleProductFromRepo, which does all the work.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

class GetSimpleProductNodesOrderingUseCase @Inject constructor(
    @Ordering private val productRepo: ProductNodeRepository
) {

    operator fun invoke(
        boundProductIds: BoundData<List<Long>>,
        showDipping: Boolean
    ): LiveData<Result<Map<String, CatalogNode.ProductNode.SimpleProductNode>>> {
        return getSimpleProductFromRepo(boundProductIds, productRepo, showDipping)
    }
}
