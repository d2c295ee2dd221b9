/*
 * Supplies the advent block to the start screen, ordered by ADVENT. It turns the use case's
 * advent-state LiveData into Result values. Only an Enabled.Active state becomes a success item,
 * which carries this source and the state. Any other state becomes a BlockUnavailable error, so
 * the block is not shown.
 */
package ru.ralnotra.android.feature.start.advent

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class AdventStartDataSource(
    private val getAdventStateUseCase: GetAdventStateUseCase
) : StartDataSource<StartData.AdventStartData> {

    override val order = StartDataSourceOrder.ADVENT

    /**
     * The forceUpdate flag is passed through to the use case. The mapping runs again on every
     * state the use case emits.
     */
    override fun getStartLiveData(forceUpdate: Boolean): LiveData<Result<StartData.AdventStartData>> =
        getAdventStateUseCase(forceUpdate).map {
            (it as? AdventState.Enabled.Active)?.let { data ->
                StartData.AdventStartData(this@AdventStartDataSource, data).asSuccess()
            } ?: BlockUnavailable.asError()
        }

    /**
     * Compares classes exactly, so a subclass of AdventStartData would not match.
     */
    override fun isForDataSource(clazz: Class<out StartData>) = clazz == StartData.AdventStartData::class.java
}
