/*
 * Unwraps the data of a timed state, discarding its timing fields, to yield the bare state.
 */
package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.bigfest.BigfestState

internal object LiveCharityStateOutlet : (TimedData<BigfestState>) -> BigfestState {

    override fun invoke(timedData: TimedData<BigfestState>) =
        timedData.data
}
