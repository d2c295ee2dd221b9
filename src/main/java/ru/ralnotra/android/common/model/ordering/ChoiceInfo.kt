/*
 * Pairs the product selected at a node path with the choice items offered there and a supplied
 * price function; findChoiceItem locates the item whose product id equals the selected product's
 * id.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.catalog.Product
import unnamed.CoroutineErrors

class ChoiceInfo(
    val nodePath: ProductNodePath,
    val selectedProduct: OrderingProduct,
    val choiceItems: List<ChoiceItem>,
    val calculateAdditionalPrice: () -> Double
) {
    fun findChoiceItem(): ChoiceItem {
        // The first item with a matching id is taken, so duplicate ids resolve to the earliest
        // entry in choiceItems.
        val selectedItem = choiceItems.find { it.product.id == selectedProduct.product.id }
        if (selectedItem == null) {
            CoroutineErrors.report("selected choice item not found")
        }
        return selectedItem
    }

    data class ChoiceItem(
        val product: Product,
        val nodePath: ProductNodePath,
        val additionalPrice: Double,
        val isAvailable: Boolean,
        val costInclusive: Boolean
    )
}
