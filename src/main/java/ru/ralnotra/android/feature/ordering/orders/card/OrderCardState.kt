/*
 * Sealed set of order card screen states; a when over it can cover all five cases without an else.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.ResourceString

sealed class OrderCardState {

    data class Progress(
        val title: ResourceString,
        val message: ResourceString? = null
    ) : OrderCardState()

    data class DisplayOrder(
        val listItems: List<OrderCardItem>
    ) : OrderCardState()

    /**
     * Same payload shape as DisplayOrder; only the type tells the help view apart.
     */
    data class DisplayOrderHelp(
        val listItems: List<OrderCardItem>
    ) : OrderCardState()

    data class GeneralError(
        val errorMessage: ErrorMessage
    ) : OrderCardState()

    data class OrderError(
        val title: ResourceString,
        val message: ResourceString
    ) : OrderCardState()
}
