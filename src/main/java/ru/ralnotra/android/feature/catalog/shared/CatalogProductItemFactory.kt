/*
 * Default product factory: turns the product node into a view model with toProductVO, passing
 * showCountInBasket and ignoring categoryProductId.
 */
package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.model.catalog.CatalogNode

class CatalogProductItemFactory : CatalogItemsCreator.ProductItemFactory {
    override fun createProductItem(
        node: CatalogNode.ProductNode,
        showCountInBasket: Boolean,
        categoryProductId: String?
    ): IProductItem {
        return node.toProductVO(showCountInBasket)
    }
}
