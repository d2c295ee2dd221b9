/*
 * Maps the bigfest state from GetBigfestStateUseCase to a start-screen result. Only the
 * Enabled.Active state gives a BigfestStartData item, and every other state gives a
 * BlockUnavailable error.
 */
package ru.ralnotra.android.feature.start.bigfest

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class BigfestStartDataSource(
    private val getBigfestStateUseCase: GetBigfestStateUseCase
) : StartDataSource<StartData.BigfestStartData> {

    override val order: StartDataSourceOrder = StartDataSourceOrder.BIGFEST

    override fun getStartLiveData(forceRefresh: Boolean): LiveData<Result<StartData.BigfestStartData>> {
        // The map runs on each state the use case LiveData emits, so the block can switch between
        // success and error while observed. The forceRefresh flag goes straight to the use case.
        return getBigfestStateUseCase(forceRefresh)
            .map { state ->
                when (state) {
                    is BigfestState.Enabled.Active -> StartData.BigfestStartData(
                        d = this,
                        bigfestState = state
                    ).asSuccess()
                    else -> BlockUnavailable.asError<StartData.BigfestStartData>()
                }

            }
    }

    /**
     * Compares Class objects with ==, so it matches only the exact BigfestStartData class and no
     * subclass.
     */
    override fun isForDataSource(clazz: Class<out StartData>) =
        clazz == StartData.BigfestStartData::class.java

}
