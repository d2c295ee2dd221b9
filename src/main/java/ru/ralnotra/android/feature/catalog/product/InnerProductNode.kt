package ru.ralnotra.android.feature.catalog.product

import ru.ralnotra.android.common.model.catalog.CatalogNode

/**
 * Дополняет [CatalogNode.ProductNode] служебной информацией
 */
data class InnerProductNode(
    val productNode: CatalogNode.ProductNode,
    val isHidden: Boolean
)
