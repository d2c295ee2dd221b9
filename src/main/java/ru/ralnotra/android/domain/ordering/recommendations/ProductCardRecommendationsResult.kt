/*
 * Models the outcome of loading product-card recommendations: either a product list with an
 * optional title and slot ids keyed by Long, or one of two states without data.
 */
package ru.ralnotra.android.domain.ordering.recommendations

import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode

sealed class ProductCardRecommendationsResult {
    data class ProductCardRecommendations(
            val title: String?,
            val products: List<OrderingCatalogNode.OrderingProductNode>,
            val slotIdMap: Map<Long, String>
    ) : ProductCardRecommendationsResult()
    object NotAuthorized : ProductCardRecommendationsResult()
    object RecommendationsNotAvailable : ProductCardRecommendationsResult()
}
