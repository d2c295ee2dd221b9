package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode

/**
 * The product node of the given product id: a simple node of that product, or the compound node
 * that holds it as one of its sizes (written from the reordering history, which then picks the
 * size out of the compound node).
 */
fun List<OrderingCatalogNode>.findProductNode(productId: Long): OrderingCatalogNode.OrderingProductNode? =
    flattenProductNodes(this, false).firstOrNull { node ->
        when (node) {
            is SimpleOrderingProductNode -> node.product.productId == productId
            is CompoundOrderingProductNode -> node.nodes.any { it.product.productId == productId }
        }
    }
