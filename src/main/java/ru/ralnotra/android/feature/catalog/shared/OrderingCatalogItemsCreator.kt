/*
 * Builds catalog list items from ordering nodes. The nodes are converted to plain catalog nodes
 * for the shared CatalogItemsCreator. A factory built from the full ordering tree then maps each
 * product node it is asked for back to the ordering node with the same id and makes an ordering
 * card from it. That card carries cart quantity and availability, which the plain conversion does
 * not use.
 */
package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.toCatalogNode

class OrderingCatalogItemsCreator {
    private val itemsCreator = CatalogItemsCreator()
    fun createCatalogItems(
        orderingCatalogNodes: List<OrderingCatalogNode>,
        fullCatalogNodesTree: List<OrderingCatalogNode>,
        harmfulSubcategories: Set<Subcategory>?,
        isCatalogPriceEnabled: Boolean
    ): List<ICatalogItem> {
        // Only the display lists are converted. The factory gets the unconverted full tree, so any
        // product found anywhere in it can be turned into a card again.
        return itemsCreator.createCatalogItems(
            orderingCatalogNodes.map { it.toCatalogNode() },
            fullCatalogNodesTree.map { it.toCatalogNode() },
            harmfulSubcategories,
            isCatalogPriceEnabled,
            OrderingProductItemFactory(fullCatalogNodesTree)
        )
    }

    class OrderingProductItemFactory(
        orderingProductNodes: Iterable<OrderingCatalogNode>
    ) : CatalogItemsCreator.ProductItemFactory {
        /**
         * Keyed by catalogId. It is filled once in init and is only read afterwards.
         */
        private val productNodes = mutableMapOf<String, OrderingCatalogNode.OrderingProductNode>()
        /**
         * Looks up node.nodeId among the catalogId keys. A product that is absent from the full
         * tree gives null instead of a card.
         */
        override fun createProductItem(
            node: CatalogNode.ProductNode,
            withPrice: Boolean,
            categoryId: String?
        ): IProductItem? = productNodes[node.nodeId]?.toProductVO(withPrice, categoryId = categoryId)

        init {
            associateNodesTo(orderingProductNodes, productNodes)
        }

        companion object {
            /**
             * Walks the tree depth-first through category nodes and records every product node. If
             * a catalogId appears twice, the later node overwrites the earlier one.
             */
            private fun associateNodesTo(
                iterable: Iterable<OrderingCatalogNode>,
                map: MutableMap<String, OrderingCatalogNode.OrderingProductNode>
            ) {
                for (node in iterable) {
                    when (node) {
                        is OrderingCatalogNode.OrderingProductNode -> {
                            map[node.catalogId] = node
                            // Each sub-node's catalogId is also mapped. It points to a new
                            // compound node built from the same category and sub-node list, with
                            // that sub-node's catalogId passed as the third argument. A lookup by
                            // any sub-node id therefore yields a compound card.
                            if (node is OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode) {
                                for (subNode in node.nodes) {
                                    map[subNode.catalogId] =
                                        OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode(
                                            node.category,
                                            node.nodes,
                                            subNode.catalogId
                                        )
                                }
                            }
                        }
                        is OrderingCatalogNode.SimpleOrderingCategoryNode -> {
                            associateNodesTo(node.nodes, map)
                        }
                    }
                }
            }
        }
    }
}
