/*
 * Immutable catalog product row that carries cart state (count, last cart product) and
 * availability and combo flags alongside the shared IProductItem display fields.
 */
package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.ui.IResourceString

data class ProductCountVO(
    override val id: String,
    val productId: Long,
    override val title: String?,
    override val description: String?,
    override val sizeInfo: ProductSizeInfo?,
    val count: Int,
    override val price: IResourceString?,
    val rawPrice: Double?,
    override val image: Image?,
    override val imageTag: Int,
    val isAvailable: Boolean,
    val isAddable: Boolean,
    val lastCartProduct: CartItem.CartProduct?,
    val isMcCombo: Boolean,
    val hasContainingMcCombos: Boolean,
    val hasSizeSelection: Boolean,
    val topCategoryId: String?,
    val slotId: String? = null
) : IProductItem {
    /**
     * Computed once at construction by the data-class hashCode, which covers only the constructor
     * values, so two rows with equal fields get equal hashes.
     */
    override val contentHash = hashCode()

    override val blockId: String?
        get() = topCategoryId
}
