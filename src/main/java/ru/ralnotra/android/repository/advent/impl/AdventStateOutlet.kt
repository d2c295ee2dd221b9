/*
 * Unwraps a timed advent state into the bare state, discarding its timing data.
 */
package ru.ralnotra.android.repository.advent.impl

import ru.ralnotra.android.common.model.advent.AdventState

object AdventStateOutlet : (TimedData<AdventState>) -> AdventState {

    override fun invoke(timedAdventState: TimedData<AdventState>): AdventState {
        return timedAdventState.data
    }
}
