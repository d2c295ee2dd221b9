/*
 * Wraps an error message as a card item.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import ru.ralnotra.android.common.ui.ErrorMessage

data class OrderHistoryCardError(
    val errorMessage: ErrorMessage
) : OrderHistoryCardItem {
    /**
     * The id is constant, so every error item shares one identity regardless of its message.
     */
    override val id = "OrderHistoryCardError"
}
