/*
 * Wraps a computed state in TimedData that carries the source info's response time and server
 * local time, so the timing survives the mapping.
 */
package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestState

internal class BigfestStateToTimedData(
    private val info: TimedData<BigfestInfo>
) : (BigfestState) -> TimedData<BigfestState> {

    override fun invoke(state: BigfestState) = TimedData(
        state, info.responseTimeMillis, info.serverLocalTimeMillis
    )
}
