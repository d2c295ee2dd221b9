/*
 * Loads product nodes for a bound list of catalog ids and returns them with the original binding
 * attached. The showModif and showDipping flags pick which repository query runs first. Any ids
 * missing from that result are loaded again as simple nodes and merged in.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import javax.inject.Inject

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode

class GetProductNodesUseCase @Inject constructor(
    private val productNodeRepo: ProductNodeRepository
) {

    operator fun invoke(
        boundCatalogIds: BoundData<List<String>>,
        showModif: Boolean = true,
        showDipping: Boolean = false
    ): LiveData<BoundData<List<CatalogNode.ProductNode>>> = if (boundCatalogIds.bindType == BoundData.BindType.NONE)
        /**
         * For a NONE binding no query is made, and the binding comes back with an empty list.
         */
        MutableLiveData(BoundData(boundCatalogIds.bindType, boundCatalogIds.bindId, emptyList<CatalogNode.ProductNode>(), boundCatalogIds.isAuto))
    else
        (if (showModif)
            if (showDipping)
                productNodeRepo.getSimpleNodesWithTheSameOrder(boundCatalogIds)
            else
                productNodeRepo.getCombinedNodes(boundCatalogIds)
        else
            productNodeRepo.getSimpleNodes(boundCatalogIds)
                )
            .switchMap { nodesMap ->
                // ids missing from the first result are loaded as simple nodes
                val lostIds = boundCatalogIds.data.filter { nodesMap[it] == null }
                // For example, ids [a, b, c] with only a and c in nodesMap give lostIds [b]. Only
                // b is queried again, and in the merge nodesMap's entries win on any shared key.
                if (lostIds.isNotEmpty())
                    productNodeRepo.getSimpleNodes(
                        boundCatalogIds.copy(data = lostIds)
                    ).map { (it + nodesMap).values.distinct() }
                else MutableLiveData(nodesMap.values.distinct())
            }.map {
                // The result reuses the caller's binding fields, so observers can match the list
                // to the request that produced it.
                BoundData(boundCatalogIds.bindType, boundCatalogIds.bindId, it, boundCatalogIds.isAuto)
            }
}
