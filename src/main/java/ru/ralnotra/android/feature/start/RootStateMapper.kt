/*
 * Unwraps an ordering-state result through getOrNull, so callers receive the state or null rather
 * than the wrapper.
 */
package ru.ralnotra.android.feature.start

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingState

object RootStateMapper : (Result<OrderingState>) -> OrderingState? {

    override fun invoke(result: Result<OrderingState>) = result.getOrNull()
}
