/*
 * Answers a product lookup from a preloaded map, keeping only the entries whose ids appear in the
 * request's list. Requested ids that are absent from the map are simply left out.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode

class FilterProductsLambda(
    private val boundDataMap: Map<Long, CatalogNode.ProductNode.SimpleProductNode>
) : suspend (BoundData<List<Long>>) -> Map<Long, CatalogNode.ProductNode.SimpleProductNode> {
    override suspend fun invoke(boundData: BoundData<List<Long>>): Map<Long, CatalogNode.ProductNode.SimpleProductNode> {
        val keysSet = boundData.data
        return boundDataMap.filterKeys {
            it in keysSet
        }

    }
}
