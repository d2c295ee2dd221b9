/*
 * Extends the catalog item contract for product entries with size info, image, title, description
 * and price text.
 */
package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo
import ru.ralnotra.android.common.ui.IResourceString

public interface IProductItem : ICatalogItem {
    /**
     * Every property except imageTag is nullable, so implementations may leave any of them absent.
     */
    public val sizeInfo: ProductSizeInfo?
    public val image: Image?
    public val imageTag: Int
    public val title: String?
    public val description: String?
    public val price: IResourceString?
}
