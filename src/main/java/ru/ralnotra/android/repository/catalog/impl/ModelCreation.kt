/*
 * Builds the catalog tree from database categories and price data. Child categories are loaded
 * from the DAO recursively and become category nodes, and products become priced leaf nodes. A
 * product without price data or a valid price is left out, and so is a category with no resulting
 * nodes, so empty branches drop out of the tree.
 */
package ru.ralnotra.android.repository.catalog.impl

import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.catalog.toProduct
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.isNotInOutage
import ru.ralnotra.android.datasource.db.dao.CategoriesDao
import ru.ralnotra.android.datasource.db.model.CategoryExt
import ru.ralnotra.android.datasource.db.model.ProductEntity

/**
 * Returns null when data is null, when productsMap has no entry for the product, or when
 * deprecatedPrice is missing or negative. A price of 0 is kept.
 */
fun ProductEntity.toProductNode(data: CatalogData?, isCompound: Boolean): CatalogNode.ProductNode.SimpleProductNode? {
    val dto = data?.productsMap?.get(productId)
    if (data != null && dto != null) {
        // Outage is checked against the whole products map, not only this entry.
        val isInOutage = !dto.isNotInOutage(data.productsMap)
        return dto.deprecatedPrice?.toDouble()
            ?.takeIf { it >= 0 }
            ?.let {
                val createComplexProduct = toProduct(toCatalogProduct(), dto)
                CatalogNode.ProductNode.SimpleProductNode(createComplexProduct, it, isInOutage)
            }
    }
    return null
}

suspend fun CategoryExt.toCategoryNode(
    data: CatalogData?,
    dao: CategoriesDao,
): CatalogNode? {
    // Recurses through toCatalogNodes into child categories, so a category whose whole subtree is
    // empty yields null.
    val nodes = toCatalogNodes(data, dao)
    return if (nodes.isNotEmpty()) {
        val category = categoryEntity.toCategory()

        if (category.type == Category.Type.COMBINED_PRODUCT) {
            // Under a combined product, only simple product nodes are kept; child category and
            // compound nodes are dropped.
            val productNodes = nodes.mapNotNull { it as? CatalogNode.ProductNode.SimpleProductNode }
            CatalogNode.ProductNode.CompoundProductNode(category, productNodes)
        } else {
            CatalogNode.SimpleCategoryNode(category, nodes)
        }

    } else {
        null
    }
}

suspend fun CategoryExt.toCatalogNodes(
    data: CatalogData?,
    dao: CategoriesDao,
): List<CatalogNode> {
    val nodes = products.mapNotNull { it.toProductNode(data, false) }
    val categories = dao
        .getChildCategoriesWithProducts(categoryEntity.id)
        .mapNotNull { it.toCategoryNode(data, dao) }

    // Products and child categories are merged and ordered by the natural ordering of CatalogNode.
    return (nodes + categories).sorted()
}
