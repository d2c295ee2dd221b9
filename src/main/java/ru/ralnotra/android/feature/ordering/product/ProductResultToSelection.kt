/*
 * Converts a cart product load result into a user selection. An Empty conflict becomes a new blank
 * selection, and other errors go to the view model.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem.CartProduct
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.domain.ordering.conversion.toUserSelection

/**
 * Конвертер для модели выбора.
 */
internal class ProductResultToSelection(
    private val viewModel: OrderingProductCardViewModel
) : (Result<CartProduct>) -> OrderingUserSelection? {

    /**
     * Метод конвертирования продукта в модель выбора.
     */
    override fun invoke(result: Result<CartProduct>): OrderingUserSelection? = when {
        result is Result.Success -> result.data.toUserSelection()
        // An Empty conflict is not an error here; it starts an empty selection.
        result is Result.Error && result.failure == ConflictFailure.Empty -> OrderingUserSelection()
        else -> {
            // The error is published on the view model's error LiveData, and null means no
            // selection was produced.
            viewModel._error.value = result as Result.Error
            null
        }
    }
}
