package ru.ralnotra.android.common.model.catalog

import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.SimpleOrderingCategoryNode

/**
 * The start screen's featured categories: the top-level categories marked for the main screen
 * (inMain 1 new, 2 popular) that hold something, as CategoryEntity.isFeatured reads them.
 */
fun filterOutOrderingNonFeatured(nodes: List<OrderingCatalogNode>): List<OrderingCatalogNode> =
    nodes.filter { it is SimpleOrderingCategoryNode && it.category.inMain in 1..2 && it.nodes.isNotEmpty() }
