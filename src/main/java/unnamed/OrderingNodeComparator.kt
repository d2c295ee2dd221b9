/*
 * Orders ordering product nodes by the positions that positionsById holds for product ids. A
 * simple node takes its product's position. A compound node takes the position of the first child
 * product that has one. A node with no position gets null, and compareValues sorts null before any
 * number.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode

class OrderingNodeComparator<T>(
    val positionsById: LinkedHashMap<Long, Int>
) : Comparator<OrderingProductNode> {
    override fun compare(orderingProductNode: OrderingProductNode, orderingProductNode2: OrderingProductNode): Int {
        val sortOrder1: Int?
        val sortOrder2: Int?

        if (orderingProductNode is OrderingProductNode.CompoundOrderingProductNode) {
            // Children are checked in list order. A compound node with no children, or with no
            // positioned child, gets null.
            sortOrder1 = orderingProductNode.nodes
                .map { elem -> elem.product }
                .firstOrNull { orderingProduct ->
                    this.positionsById[orderingProduct.id] != null
                }
                ?.let { orderingProductNode3 -> this.positionsById[orderingProductNode3.id] }
        } else {
            if (orderingProductNode !is OrderingProductNode.SimpleOrderingProductNode) {
                // Any other node subtype reaches noMatchingBranch, and if that call returns, the
                // pair is treated as equal.
                NoWhenBranchFailures.noMatchingBranch()
                return 0
            }
            sortOrder1 = this.positionsById[orderingProductNode.product.id]
        }

        if (orderingProductNode2 is OrderingProductNode.CompoundOrderingProductNode) {
            sortOrder2 = orderingProductNode2.nodes
                .map { elem -> elem.product }
                .firstOrNull { orderingProduct ->
                    this.positionsById[orderingProduct.id] != null
                }
                ?.let { orderingProductNode4 -> this.positionsById[orderingProductNode4.id] }
        } else {
            if (orderingProductNode2 !is OrderingProductNode.SimpleOrderingProductNode) {
                NoWhenBranchFailures.noMatchingBranch()
                return 0
            }
            sortOrder2 = this.positionsById[orderingProductNode2.product.id]
        }

        return compareValues(sortOrder1, sortOrder2)
    }

}
