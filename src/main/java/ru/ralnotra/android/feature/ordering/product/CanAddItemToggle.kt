/*
 * Adds or removes one add-on path in the edited product's added-items collection, inside a user
 * selection it is applied to.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePath

/**
 * Переключает выбор добавки по пути с учётом максимального числа добавлений.
 */
internal class CanAddItemToggle(
    private val editedProductPath: ProductNodePath,
    private val itemPath: ProductNodePath,
    private val item: CanAddItem
) : (OrderingUserSelection) -> Unit {

    /**
     * Обновляет список выбранных модификаторов.
     */
    override fun invoke(
        userSelection: OrderingUserSelection
    ) {
        val selection = userSelection.productOptions.getOrCreateAddedItems(editedProductPath)
        val isRemoved = selection.remove(itemPath)
        // A path is added only if nothing was removed and the collection holds fewer than maxAdds
        // paths in total; with maxAdds 2 and two other add-ons already chosen, the tap does
        // nothing.
        if (!isRemoved && selection.size < item.maxAdds) {
            selection.add(itemPath)
        }
    }
}
