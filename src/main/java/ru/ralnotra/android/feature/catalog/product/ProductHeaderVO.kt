/*
 * Immutable header item for the product list, carrying display fields, nested product strings and
 * the selected index.
 */
package ru.ralnotra.android.feature.catalog.product

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString

data class ProductHeaderVO(
    val title: String?,
    val description: String?,
    val price: IResourceString?,
    val image: Image?,
    val imageTag: Int,
    val nestedProducts: List<String> = listOf(),
    val selectedProductIndex: Int = 0,
    override val id: String = "ProductHeaderVO"
) : IProductItem {
    /**
     * Taken once at construction from the data-class hashCode over every constructor property, id
     * included; as a body property it is not part of that hash.
     */
    override val contentHash: Int = hashCode()
}
