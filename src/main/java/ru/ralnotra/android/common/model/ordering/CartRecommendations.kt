/*
 * Holds a title, a source and the ordering catalog product nodes recommended for the cart.
 */
package ru.ralnotra.android.common.model.ordering

import android.annotation.SuppressLint

data class CartRecommendations(
    val title: String?,
    @SuppressLint("DataClassWithNotNullEnumsDetector")
    val source: CartRecommendationsSource,
    val products: List<OrderingCatalogNode.OrderingProductNode>
)
