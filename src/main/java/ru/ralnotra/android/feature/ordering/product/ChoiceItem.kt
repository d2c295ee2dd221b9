/*
 * Represents one choice row in the product ordering list, identified by setId and node path.
 * Equality and hashCode look only at the path, the current product id, the number of choice items
 * and availability, so calculatePrice, setId, choiceActionResId and allowPriceDisclaimer never
 * make two items unequal.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.ProductNodePath

data class ChoiceItem(
    val setId: String? = null,
    val choicePath: ProductNodePath,
    val choiceActionResId: Int,
    val currentChoice: Product,
    val isCurrentChoiceAvailable: Boolean = true,
    val choiceItems: List<ChoiceInfo.ChoiceItem>,
    val allowPriceDisclaimer: Boolean = false,
    val calculatePrice: () -> Double
) : IDetail {
    /**
     * With setId "s1" the id is "s1-" followed by the path text; with a null setId it is the path
     * text alone.
     */
    override val id: String = setId?.let { "$setId-$choicePath" }?: choicePath.toString()
    /**
     * Computed once, at construction, from the custom hashCode below.
     */
    override val contentHash: Int = hashCode()

    override fun equals(other: Any?): Boolean {
        return if (other is ChoiceItem) {
            other.choicePath == choicePath &&
                    other.currentChoice.productId == currentChoice.productId &&
                    other.choiceItems.size == choiceItems.size &&
                    other.isCurrentChoiceAvailable == isCurrentChoiceAvailable
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = choicePath.hashCode()
        result = 31 * result + currentChoice.productId.hashCode()
        result = 31 * result + choiceItems.size.hashCode()
        result = 31 * result + isCurrentChoiceAvailable.hashCode()
        return result
    }
}
