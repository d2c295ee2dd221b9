/*
 * Pairs an ordering product with an optional list of OrderingMcComboInfo entries.
 */
package ru.ralnotra.android.common.model.ordering

data class OrderingProductInfo(
    val orderingProduct: OrderingProduct,
    val mcComboInfo: List<OrderingMcComboInfo>?
)
