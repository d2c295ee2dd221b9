package ru.ralnotra.android.feature.catalog.product

import ru.ralnotra.android.common.model.catalog.CatalogNode

/**
 * Дополняет [CatalogNode.ProductNode.SimpleProductNode] информацией о категориях продукта
 *
 * @param isHappyMeal признак того, что это блюдо для HappyMeal'а
 * @param compoundCategories Список категорий составного продукта
 */
data class CompoundProductNode(
    val productNode: CatalogNode.ProductNode.SimpleProductNode,
    val isHappyMeal: Boolean,
    val compoundCategories: List<CompoundProductCategory>? = null
)
