/*
 * Models a catalog tree for ordering: category nodes hold child nodes, and product nodes carry
 * price, availability and cart contents. A compound product node groups several simple product
 * nodes, such as sizes of one item. It exposes one representative node's product and price, while
 * availability and cart items are pooled across all of its nodes. Nodes order themselves by the
 * sorting value of their product or category.
 */
package ru.ralnotra.android.common.model.ordering

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

sealed class OrderingCatalogNode : Comparable<OrderingCatalogNode> {
    abstract val catalogId: String

    /**
     * A CompoundOrderingProductNode matches the OrderingProductNode branch, so it sorts by its
     * representative product's sorting rather than by its category's.
     */
    override fun compareTo(other: OrderingCatalogNode): Int {
        val sorting = when (this) {
            is OrderingProductNode -> product.sorting
            is SimpleOrderingCategoryNode -> category.sorting
        }
        val otherSorting = when (other) {
            is OrderingProductNode -> other.product.sorting
            is SimpleOrderingCategoryNode -> other.category.sorting
        }
        return sorting.compareTo(otherSorting)
    }

    sealed class OrderingProductNode : OrderingCatalogNode() {
        abstract val product: Product
        abstract val price: Double?
        abstract val cartProducts: List<CartItem.CartProduct>
        abstract val isAvailable: Boolean
        abstract val isValueMealIncomplete: Boolean
        abstract val comboProductCount: Int

        @SuppressLint("DataClassWithNotNullEnumsDetector")
        data class SimpleOrderingProductNode(
            override val product: Product,
            override val price: Double?,
            val distributionChannel: DistributionChannel,
            override val cartProducts: List<CartItem.CartProduct>,
            override val isAvailable: Boolean,
            val productClass: ProductClass?,
            val mcComboProductIds: List<Long>?,
            val personalizationSlotId: String?
        ) : OrderingProductNode() {

            override val catalogId: String = product.catalogId

            /**
             * This is true only for a VALUE_MEAL whose combo id list is null; an empty list does
             * not count as incomplete.
             */
            override val isValueMealIncomplete: Boolean
                get() = productClass == ProductClass.VALUE_MEAL && mcComboProductIds == null

            /**
             * This is 0 when the id list is null.
             */
            override val comboProductCount: Int
                get() = mcComboProductIds?.size ?: 0

            fun isProductOrValueMeal(): Boolean = productClass == ProductClass.PRODUCT ||
                productClass == ProductClass.VALUE_MEAL
        }

        /**
         * The equals and hashCode methods generated for this data class compare only category,
         * nodes and preferredSizeId, because the derived properties are body fields.
         */
        data class CompoundOrderingProductNode(
            override val category: Category,
            val nodes: List<SimpleOrderingProductNode>,
            val preferredSizeId: String? = null
        ) : OrderingProductNode(), OrderingCategoryNode {

            override val catalogId: String = category.catalogId

            /**
             * Picks the node whose catalogId equals preferredSizeId, falling back to the first
             * node. For example, with nodes "a" and "b", the id "b" picks b and the id "z" picks
             * a. An empty nodes list makes requireNotNull throw during construction.
             */
            private val productNode = run {
                val preferredSize = preferredSizeId?.let { catalogId ->
                    nodes.firstOrNull { node -> node.catalogId == catalogId }
                }

                requireNotNull(preferredSize ?: nodes.firstOrNull())
            }

            override val product = productNode.product
            override val price = productNode.price
            private val distributionChannel = productNode.distributionChannel

            /**
             * The compound is available if any single node is available.
             */
            override val isAvailable = nodes.any { node -> node.isAvailable }
            /**
             * Cart products from all nodes are concatenated, keeping node order.
             */
            override val cartProducts: List<CartItem.CartProduct> = nodes.flatMap { node -> node.cartProducts }

            /**
             * These two values come only from the representative node, not from the other nodes.
             */
            override val isValueMealIncomplete: Boolean
                get() = productNode.isValueMealIncomplete

            override val comboProductCount: Int
                get() = productNode.comboProductCount
        }
    }

    interface OrderingCategoryNode {
        val category: Category
    }

    data class SimpleOrderingCategoryNode(
        override val category: Category,
        val nodes: List<OrderingCatalogNode>
    ) : OrderingCatalogNode(), OrderingCategoryNode {
        override val catalogId: String = category.catalogId
    }
}
