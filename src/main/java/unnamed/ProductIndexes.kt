/*
 * Builds a catalog-ID-to-node lookup by flattening a catalog tree in iteration order. ProductIndex
 * walks the nodes once. Product nodes are stored under their own ID, and category nodes are
 * searched recursively. Each child of a compound product gets its own entry: a new compound node
 * with the same category and children, keyed and identified by that child's ID. Any other node
 * type is skipped.
 */
package unnamed

import java.util.LinkedHashMap
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.SimpleOrderingCategoryNode

internal object ProductIndexes {

    class ProductIndex(nodes: Iterable<OrderingCatalogNode>) {
        val nodesById = LinkedHashMap<String, OrderingCatalogNode>()

        init {
            flatten(nodes, nodesById)
        }

        private companion object FlattenedUtil {
            tailrec fun flatten(nodes: Iterable<OrderingCatalogNode>,
                                mutableList: LinkedHashMap<String, OrderingCatalogNode>
                                ) {
                for (node in nodes) {
                    when (node) {
                        is OrderingProductNode -> {
                            mutableList[node.catalogId] = node
                            if (node is CompoundOrderingProductNode) {
                                node.nodes.forEach {
                                    // Example: compound A with children b and c yields keys A, b
                                    // and c. A repeated ID replaces the earlier value but keeps
                                    // the LinkedHashMap position of its first insertion.
                                    mutableList[it.catalogId] = CompoundOrderingProductNode(node.category, node.nodes, it.catalogId)
                                }
                            }
                        }
                        is SimpleOrderingCategoryNode -> {
                            flatten(node.nodes, mutableList)
                        }
                    }
                }
            }
        }
    }
}
