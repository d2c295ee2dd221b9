/*
 * Resolves requested catalog ids into a list of product nodes wrapped with the request's bind
 * metadata. Ids are first looked up through the combined or simple repository query, any ids
 * absent from that result are looked up again with the simple query, and both maps are merged
 * before values are deduplicated. Every emitted BoundData copies bindType, bindId and isAuto from
 * the request.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode

/**
 * Поиск узлов продукта с учетом связанных узлов модификаторов.
 *
 * @property productNodeRepo репозиторий поиска продуктовых узлов.
 */
class GetProductNodes @Inject constructor(
    private val productNodeRepo: ProductNodeRepository
) {

    /**
     * Находит узлы продукта.
     * Будет возвращена 1 нода для одного запрошенного продукта, даже если у него будет несколько модификаторов.
     *
     * @param boundCatalogIds строки запроса на поиск узлов продукта.
     *
     * @return список узлов продукта.
     */
    operator fun invoke(
        boundCatalogIds: BoundData<List<String>>,
        isCombined: Boolean = true
    ): LiveData<BoundData<List<CatalogNode.ProductNode>>> {
        // A NONE binding skips the repository and emits one empty list at once.
        return if (boundCatalogIds.bindType == BoundData.BindType.NONE) {
            MutableLiveData(
                BoundData(
                    bindType = boundCatalogIds.bindType,
                    bindId = boundCatalogIds.bindId,
                    data = emptyList(),
                    isAuto = boundCatalogIds.isAuto
                )
            )
        } else {
            // isCombined defaults to true, so callers get combined nodes unless they opt out.
            val nodesLiveData = if (isCombined) {
                productNodeRepo.getCombinedNodes(boundCatalogIds)
            } else {
                productNodeRepo.getSimpleNodes(boundCatalogIds)
            }
            nodesLiveData
                .switchMap { nodes ->
                    val notFoundIds = boundCatalogIds.data
                        .filterNot(nodes::containsKey)
                    // switchMap reruns this lookup on every new emission of the first query and
                    // drops the previous fallback source.
                    val result: LiveData<List<CatalogNode.ProductNode>> =
                        if (notFoundIds.isNotEmpty()) {
                            // In notFoundNodes + nodes, the first query's entry wins on a shared
                            // key, and entries for the missing ids come first in the list.
                            productNodeRepo
                                .getSimpleNodes(
                                    BoundData(
                                        bindType = boundCatalogIds.bindType,
                                        bindId = boundCatalogIds.bindId,
                                        data = notFoundIds,
                                        isAuto = boundCatalogIds.isAuto
                                    )
                                )
                                .map { notFoundNodes ->
                                    (notFoundNodes + nodes)
                                        .values
                                        .distinct()
                                }
                        } else {
                            // distinct collapses several ids mapped to one node, e.g. {a=N1, b=N1}
                            // yields [N1].
                            MutableLiveData(
                                nodes.values.distinct()
                            )
                        }
                    result
                }
                .map {
                    BoundData(
                        bindType = boundCatalogIds.bindType,
                        bindId = boundCatalogIds.bindId,
                        data = it,
                        isAuto = boundCatalogIds.isAuto
                    )
                }
        }
    }

}
