/*
 * Writes a product picked in the pick screen into the user's selection. Results that are not a
 * product, lack a ProductNodePathParcel tag, or have no trimmed choice path are ignored.
 */
package ru.ralnotra.android.feature.ordering.product

import kotlin.Unit
import ru.ralnotra.android.common.model.ordering.ProductNodePathParcel
import ru.ralnotra.android.feature.pick.product.PickProductResult

internal class PickProductResultObserver(
        private val model: OrderingProductCardViewModel
) : (PickProductResult) -> Unit {
    override fun invoke(pickResult: PickProductResult) {
        if (pickResult !is PickProductResult.Product) {
            return
        }
        val changedPathTag = (pickResult.pickedItemTag as? ProductNodePathParcel)?.path ?: return
        // The trimmed path becomes the key in the choices map; when it is null there is no slot to
        // write, so the pick is dropped.
        val choicePath = changedPathTag.trimTrailingChoices() ?: return

        model.updateUserInput(
            PickProductResultUpdate(
                choicePath,
                changedPathTag,
                model
            )
        )
    }
}
