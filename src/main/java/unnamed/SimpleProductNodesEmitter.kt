/*
 * Emits into a LiveData scope a map of simple product nodes keyed by product id. Each entity is
 * built with the catalog data from a successful result.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CatalogData

class SimpleProductNodesEmitter(
    val source: Result<CatalogData?>,
    val nodes: Iterable<ProductEntity>,
    val includeAll: Boolean
) {
    suspend fun LiveDataScope<Map<Long, CatalogNode.ProductNode.SimpleProductNode>>.emitNodes() {
        emit(
            source.getOrNull()?.run {
                // Entities the mapper returns null for are dropped. If getOrNull gives null or no
                // node remains, an empty map is emitted, and a repeated product id keeps the last
                // node.
                nodes.mapNotNull { nodeDto ->
                    SimpleProductNodeMapper.toSimpleProductNode(
                        nodeDto,
                        this
                    )
                }.takeIf { it.isNotEmpty() }?.associateBy { it.product.productId }.orEmpty()
            }.orEmpty()
        )
    }
}
