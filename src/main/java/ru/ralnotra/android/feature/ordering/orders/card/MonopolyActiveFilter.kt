/*
 * Predicate over a monopoly status result: true only for a successful result that holds the Active
 * status.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.monopoly.MonopolyStatus

internal object MonopolyActiveFilter : (Result<MonopolyStatus>) -> Boolean {
    override fun invoke(it: Result<MonopolyStatus>) = it is Result.Success
            && it.data is MonopolyStatus.Active
}
