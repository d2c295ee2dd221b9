/*
 * Turns a catalog tree into an ordering tree, keeping only products that can be ordered at the
 * given time and channel, and dropping categories that end up empty. It can also flatten that tree
 * into product nodes, remove duplicate product nodes and convert an ordering tree back into
 * catalog nodes. buildOrderingNodes recurses through categories and passes each product node to
 * toOrderingProductNode. That function sends every simple node, and every child of a compound
 * node, through toSimpleOrderingProductNode, where all of the filtering happens.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.CatalogNode.ProductNode.CompoundProductNode
import ru.ralnotra.android.common.model.catalog.CatalogNode.ProductNode.SimpleProductNode
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.SimpleOrderingCategoryNode
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Keeps the input order. Every argument is passed unchanged into each recursive call.
 */
fun buildOrderingNodes(
		nodes: List<CatalogNode>,
		bindType: BoundData.BindType,
		useNewConsumerGroups: Boolean,
		products: List<CartItem.CartProduct>,
		menuType: MenuType?,
		forceMenuType: MenuType?,
		catalogData: CatalogData,
		allProducts: Map<Long, Product>,
		time: DayTime,
		channelParameter: DistributionChannelParameter,
		forceAvailable: Boolean
): ArrayList<OrderingCatalogNode> {
	val result = ArrayList<OrderingCatalogNode>()
	for (node in nodes) {
		val orderingNode = when (node) {
			is CatalogNode.SimpleCategoryNode -> {
				// Builds the subtree first, so that the category is kept only if something under
				// it survives.
				val orderingNodes = buildOrderingNodes(
						node.nodes, bindType, useNewConsumerGroups, products, menuType, forceMenuType,
						catalogData, allProducts, time, channelParameter, forceAvailable)
				if (orderingNodes.isNotEmpty()) {
					SimpleOrderingCategoryNode(node.category, orderingNodes)
				} else {
					null
				}
			}
			is CatalogNode.ProductNode -> {
				toOrderingProductNode(
						node, bindType, useNewConsumerGroups, products, menuType, forceMenuType, catalogData,
						allProducts, time, channelParameter, forceAvailable, null)
			}
		} ?: continue
		result.add(orderingNode)
	}
	return result
}

/**
 * vmCombos is null when this is called from buildOrderingNodes, so those nodes get no value from
 * it.
 */
fun toOrderingProductNode(
		node: CatalogNode.ProductNode,
		bindType: BoundData.BindType,
		useNewConsumerGroups: Boolean,
		cartProducts: List<CartItem.CartProduct>,
		menuType: MenuType?,
		forceMenuType: MenuType?,
		catalogData: CatalogData,
		allProducts: Map<Long, Product>,
		time: DayTime,
		channelParameter: DistributionChannelParameter,
		forceAvailable: Boolean,
		vmCombos: Map<Long, String>?
): OrderingCatalogNode.OrderingProductNode? = when (node) {
	is SimpleProductNode -> toSimpleOrderingProductNode(
			node, bindType, useNewConsumerGroups, cartProducts, menuType, forceMenuType, forceAvailable,
			catalogData, allProducts, time, channelParameter, vmCombos)
	is CompoundProductNode -> {
		// Children that fail the checks are dropped one by one. A compound node with no surviving
		// children becomes null.
		val orderingNodes = node.nodes
				.mapNotNull { toSimpleOrderingProductNode(
						it, bindType, useNewConsumerGroups, cartProducts, menuType, forceMenuType, forceAvailable,
						catalogData, allProducts, time, channelParameter, vmCombos) }
		if (orderingNodes.isNotEmpty()) {
			CompoundOrderingProductNode(node.category, orderingNodes)
		} else {
			null
		}
	}
}

fun toSimpleOrderingProductNode(
		node: SimpleProductNode,
		bindType: BoundData.BindType,
		useNewConsumerGroups: Boolean,
		cartProducts: List<CartItem.CartProduct>,
		menuType: MenuType?,
		forceMenuType: MenuType?,
		forceAvailable: Boolean,
		catalogData: CatalogData,
		allProducts: Map<Long, Product>,
		time: DayTime,
		channelParameter: DistributionChannelParameter,
		vmCombos: Map<Long, String>?
): OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode? {
	// Returns null when the product is not orderable. It also returns null when forceAvailable is
	// false and the product does not match forceMenuType.
	if (!isAvailableForOrder(node.product, 
					catalogData.productsMap, time, channelParameter, bindType, true)
			|| !(forceAvailable || matchesMenuType(node.product, bindType, forceMenuType))) {
		return null
	}

	// A node is a menu product only when useNewConsumerGroups is on and the product matches
	// menuType.
	val isMenuProduct = useNewConsumerGroups && matchesMenuType(node.product, bindType, menuType)
	// Only cart lines for this same product are attached to the node.
	val cartProductsFiltered = cartProducts.filter { it.productId == node.product.productId }

	// Combo ids that are missing from allProducts are skipped, as are combo products that are not
	// orderable.
	var comboProducts = catalogData.mcCombosMap[node.product.productId]
			?.mapNotNull { allProducts[(it.toLong())] }
			?.filter { isAvailableForOrder(it, catalogData.productsMap, time, channelParameter, bindType, true) }
			?: emptyList()

	// For a menu product, the combo products must also match menuType.
	if (isMenuProduct) {
		comboProducts = comboProducts.filter { matchesMenuType(it, bindType, menuType) }
	}

	val requiredComboProductIds = comboProducts.map { it.productId }
	val distributionChannel = channelParameter.distributionChannel

	// A product that is missing from productsMap yields null, even after it has passed the checks
	// above.
	return catalogData.productsMap[node.product.productId]?.let {
		OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode(
				node.product, it.getCatalogDisplayPrice(distributionChannel),
				distributionChannel, cartProductsFiltered,
				isMenuProduct, it.productClass, requiredComboProductIds,
				vmCombos?.get(node.product.productId))
	}
}

/**
 * Removes duplicate nodes by catalogId, keeping the first of each. When the list mixes both kinds
 * of node, a simple node is also dropped if a compound node already holds a child with its
 * catalogId. For example, [compound A with children 5 and 6, simple 5, simple 7] becomes [A, 7].
 */
fun List<OrderingCatalogNode.OrderingProductNode>.dedupeProductNodes(): ArrayList<OrderingCatalogNode.OrderingProductNode> {
	val compoundProductNodes = filterIsInstance<CompoundOrderingProductNode>()
	return if (compoundProductNodes.isNotEmpty()) {
		if (compoundProductNodes.size == size) {
			this.distinctBy { it.catalogId } as ArrayList<OrderingCatalogNode.OrderingProductNode>
		} else {
			// Simple nodes already contained in a compound node are dropped
			val allNodes = flattenProductNodes(compoundProductNodes, true)
			// Maps the catalogIds of the compound nodes' children, which are used only to check
			// membership.
			val compoundNodesWithoutProductChildren = allNodes.associateBy { it.catalogId }
			val result = ArrayList<OrderingCatalogNode.OrderingProductNode>()
			@Suppress("NAME_SHADOWING")
			for (node in this) {
				when (node) {
					is OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode -> {
						compoundNodesWithoutProductChildren[node.catalogId]
								?: result.add(node)
					}
					is CompoundOrderingProductNode -> {
						result.add(node)
					}
				}
			}
			result.distinctBy { it.catalogId } as ArrayList<OrderingCatalogNode.OrderingProductNode>
		}
	} else {
		distinctBy { it.catalogId } as ArrayList<OrderingCatalogNode.OrderingProductNode>
	}
}

/**
 * Collects product nodes depth-first and keeps their order.
 */
fun flattenProductNodes(list: List<OrderingCatalogNode>, parentCheck: Boolean): ArrayList<OrderingCatalogNode.OrderingProductNode> {
	val result = ArrayList<OrderingCatalogNode.OrderingProductNode>()
	list.forEach {
		val productNodes = collectProductNodes(it, parentCheck)
		result.addAll(productNodes)
	}
	return result
}

fun collectProductNodes(node: OrderingCatalogNode, parentCheck: Boolean): List<OrderingCatalogNode.OrderingProductNode> = when (node) {
	is SimpleOrderingCategoryNode -> {
		flattenProductNodes(node.nodes, parentCheck)
	}
	is CompoundOrderingProductNode -> {
		// With parentCheck true, a compound node is replaced by its children, and the recursion
		// then uses false. With parentCheck false, the compound node is kept whole.
		if (parentCheck) {
			flattenProductNodes(node.nodes, false)
		} else {
			listOf(node)
		}
	}
	is SimpleOrderingProductNode -> {
		listOf(node)
	}
}

fun OrderingCatalogNode.toCatalogNode(): CatalogNode = when (this) {
	is SimpleOrderingCategoryNode -> {
		CatalogNode.SimpleCategoryNode(this.category, this.nodes.map { it.toCatalogNode() })
	}
	is SimpleOrderingProductNode -> {
		// The third argument is the inverse of isAvailable.
		SimpleProductNode(this.product, this.price, !this.isAvailable)
	}
	is CompoundOrderingProductNode -> {
		// Only children that map to a SimpleProductNode are kept, and preferredSizeId is passed
		// along unchanged.
		CompoundProductNode(this.category, this.nodes.map { it.toCatalogNode() }.filterIsInstance<SimpleProductNode>(), this.preferredSizeId)
	}
}
