/*
 * Converts product nodes into ordering items, looked up in productIndex.nodesById and appended to
 * productList, which is only added to.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.CatalogNode.ProductNode
import ru.ralnotra.android.common.model.catalog.CatalogNode.ProductNode.CompoundProductNode
import ru.ralnotra.android.common.model.catalog.findCompoundProductNode

class OrderingNodeCollector {

	companion object {

		@JvmStatic
		fun collectOrderingNodes(
			nodes: Iterable<ProductNode>,
			resultList: ArrayList<CatalogNode>,
			productList: ArrayList<ProductItem>,
			orderOnBoardAvailable: Boolean,
			campaignId: String?,
			productIndex: ProductIndex
		) {
			val orderingNodes = productIndex.nodesById
			// If any input node is already compound, nodes are converted in input order without
			// grouping, and ids missing from the index are skipped.
			if (nodes.any { it is CompoundProductNode }) {
				nodes.mapNotNull {
					val orderingNode = orderingNodes[it.nodeId]
					orderingNode?.fromNode(orderOnBoardAvailable, campaignId, 6)
				}.forEach { productList.add(it) }
			} else {
				// Otherwise nodes are grouped by the compound node that resultList reports for
				// their id; ungrouped nodes pass through unchanged.
				val groupedNodes = nodes.groupBy {
					resultList.findCompoundProductNode(it.nodeId)
				}
				val flattenNodes = mutableListOf<CatalogNode>().apply {
					groupedNodes.forEach { (compoundNode, nodes) ->
						if (compoundNode == null) {
							addAll(nodes)
						} else {
							// Each group becomes one CompoundProductNode with that compound's
							// category and nodes but the nodeId of the group's smallest member.
							add(
								CompoundProductNode(
									category = compoundNode.category,
									nodes = compoundNode.nodes,
									nodeId = requireNotNull(nodes.minOrNull()).nodeId
								)
							)
						}
					}
				}.sorted()
				// After sorting, only entries that are ProductNode and have an index entry produce
				// items.
				flattenNodes.mapNotNull {
					val productNode = it as? ProductNode
					val orderingNode = productNode?.let { node ->
						orderingNodes[node.nodeId]
					}
					orderingNode?.fromNode(orderOnBoardAvailable, campaignId, 6)
				}.forEach { productList.add(it) }
			}
		}
	}
}
