/*
 * Plain catalog product value holding only the IProductItem display fields, with no cart,
 * availability or category state.
 */
package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo
import ru.ralnotra.android.common.ui.IResourceString

data class ProductVO(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val sizeInfo: ProductSizeInfo?,
    override val price: IResourceString?,
    override val image: Image?,
    override val imageTag: Int
) : IProductItem {
    /**
     * Hashed once at construction from the seven constructor values only.
     */
    override val contentHash = hashCode()
}
