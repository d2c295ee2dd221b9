/*
 * Loads simple product nodes by numeric product id through the unqualified ProductNodeRepository.
 * It uses getSimpleProductFromRepo with showDipping fixed to false.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

class GetSimpleProductNodesUseCase @Inject constructor(
    private val productRepo: ProductNodeRepository
) {

    operator fun invoke(
        boundProductIds: BoundData<List<Long>>
    ): LiveData<Result<Map<String, CatalogNode.ProductNode.SimpleProductNode>>> {
        return getSimpleProductFromRepo(boundProductIds, productRepo, false)
    }
}
