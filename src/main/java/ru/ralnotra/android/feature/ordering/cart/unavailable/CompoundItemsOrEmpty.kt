/*
 * Unwraps a result of compound items, falling back to an empty list when getOrNull gives null, so
 * callers never handle null.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CompoundItem

internal object CompoundItemsOrEmpty :
    (Result<List<CompoundItem>>) -> List<CompoundItem> {

    override fun invoke(it: Result<List<CompoundItem>>): List<CompoundItem> =
        it.getOrNull() ?: emptyList()
}
