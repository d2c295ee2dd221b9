/*
 * Wraps a computed advent state in TimedData that carries the response and server-local times of
 * the advent info it came from, so the state keeps that info's time reference.
 */
package ru.ralnotra.android.repository.advent.impl

import ru.ralnotra.android.common.model.advent.AdventInfo
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.repository.bigfest.impl.TimedData

class AdventStateToTimedData(
    private val info: TimedData<AdventInfo>
) : (AdventState) -> TimedData<AdventState> {

    override fun invoke(state: AdventState): TimedData<AdventState> {
        return TimedData(
            data = state,
            responseTimeMillis = info.responseTimeMillis,
            serverLocalTimeMillis = info.serverLocalTimeMillis
        )
    }
}
