/*
 * Catalog recommendations: either drop a category by its identifier, or offer a category node with
 * a decision id.
 */
package ru.ralnotra.android.common.model.ordering

sealed class CatalogRecommendations {
    data class Removal(
        val categoryIdentifier: String
    ) : CatalogRecommendations()

    data class Replacement(
        val category: OrderingCatalogNode.SimpleOrderingCategoryNode,
        val decisionId: String
    ) : CatalogRecommendations()
}
