/*
 * Models a cart product row. Its flags say which actions the row offers, and it carries a
 * quantity, an optional amount and optional expandable text whose full form is built once at
 * construction.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R

data class ExtendedProductItem(
    val productItem: ProductItem,
    val tunable: Boolean,
    val addable: Boolean,
    val comboAvailable: Boolean,
    val quantifiable: Boolean,
    val quantity: Int,
    val amount: IResourceString?,
    val blocked: Boolean = false,
    val expandableInfo: ExpandableInfo? = null,
) : IItem {
    /**
     * The product's cart id serves as the row identity.
     */
    override val id: String = productItem.cartId
    /**
     * Taken from the data-class hashCode during construction. Since every property is a val, the
     * value stays valid for the item's lifetime.
     */
    override val contentHash: Int = hashCode()
    
    data class ExpandableInfo(
        val shortPart: IResourceString,
        val extendedPart: IResourceString? = null,
        val expanded: Boolean = false,
    ) {
        
        // True exactly when extendedPart is set, which is the same condition that picks the
        // fullText branch below.
        val hasExtendedPart: Boolean = extendedPart != null
        val fullText: IResourceString
        
        init {
            // With an extended part, the full text joins both parts through the template
            fullText = if (extendedPart != null) {
                ResourceString(
                    R.string.feature_ordering_cart_notification_minimal_amount_full_template,
                    shortPart,
                    extendedPart
                )
            } else {
                // With no extended part, the short part is used unchanged.
                shortPart
            }
        }
    }
}
