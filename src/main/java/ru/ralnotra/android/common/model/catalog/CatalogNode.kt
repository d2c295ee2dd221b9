/*
 * Sealed tree of catalog nodes: categories with children, and products that are simple or a
 * compound group of sizes. Both ordering and nodeId come from the wrapped category or product.
 */
package ru.ralnotra.android.common.model.catalog

sealed class CatalogNode : Comparable<CatalogNode> {

    /**
     * Only sorting values are compared, so nodes of different kinds interleave, and equal sorting
     * values give 0 even for different nodes.
     */
    override fun compareTo(other: CatalogNode): Int {
        val thisSorting = when (this) {
            is SimpleCategoryNode -> category.sorting
            is ProductNode -> product.sorting
        }
        val otherSorting = when (other) {
            is SimpleCategoryNode -> other.category.sorting
            is ProductNode -> other.product.sorting
        }
        return thisSorting.compareTo(otherSorting)
    }

    interface CategoryNode {
        val category: Category
    }

    data class SimpleCategoryNode(
        override val category: Category,
        val nodes: List<CatalogNode>
    ) : CategoryNode, CatalogNode() {
        override val nodeId: String
            get() = category.catalogId
    }

    sealed class ProductNode : CatalogNode() {
        /**
         * For a compound node this is the chosen size's catalogId, not its category's.
         */
        override val nodeId: String
            get() = product.catalogId

        abstract val product: Product
        abstract val price: Double?

        data class SimpleProductNode(
            override val product: Product,
            override val price: Double?,
            val inOutage: Boolean
        ) : ProductNode()

        data class CompoundProductNode(
            override val category: Category,
            val nodes: List<SimpleProductNode>,
            val preferredSizeId: String? = null
        ) : CategoryNode, ProductNode() {
            // Preferred size if present, otherwise the first one.
            private val productNode: SimpleProductNode = requireNotNull(
                nodes.firstOrNull { preferredSizeId != null && it.nodeId == preferredSizeId }
                    ?: nodes.firstOrNull()
            )

            override val product = productNode.product
            override val price: Double? = productNode.price
            // A compound node is in outage only if every size is; an empty size list never gets
            // here, because productNode's requireNotNull throws first.
            val inOutage: Boolean = nodes.all { node -> node.inOutage }
        }
    }

    abstract val nodeId: String
}
