package ru.ralnotra.android.common.model.catalog

// Recursively finds the compound product with the given id or the compound product containing a size with that id.
internal fun Iterable<CatalogNode>.findCompoundProductNode(
    id: String
): CatalogNode.ProductNode.CompoundProductNode? {
    // Depth-first in list order, and the first match wins. A compound hit found early beats a
    // nested one later.
    forEach { node ->
        if (node.nodeId == id && node is CatalogNode.ProductNode.CompoundProductNode)
            return node

        if (node is CatalogNode.SimpleCategoryNode) {
            node.nodes.findCompoundProductNode(id)?.let {
                return it
            }
        } else if (node is CatalogNode.ProductNode.CompoundProductNode) {
            // Sizes are checked one level deep. A size match returns its parent compound, not the
            // size.
            if (node.nodes.any { it.nodeId == id })
                return node
        }
    }
    return null
}
