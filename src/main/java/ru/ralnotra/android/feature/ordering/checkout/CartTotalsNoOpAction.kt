/*
 * Callback that accepts any cart totals, null included, and does nothing.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.model.ordering.CartTotals

internal object CartTotalsNoOpAction : (CartTotals?) -> Unit {
    override fun invoke(totals: CartTotals?) {}
}
