/*
 * Pairs an optional chosen payment method with whether it was selected by default.
 */
package ru.ralnotra.android.feature.checkout

import ru.ralnotra.android.common.model.ordering.PaymentMethod

data class PaymentMethodCurrentSelection(
    val method: PaymentMethod?,
    val isSelectedByDefault: Boolean
)
