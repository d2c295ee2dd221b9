package ru.ralnotra.android.feature.start

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.ralnotra.android.common.model.Result

internal class BlockDataFlowFlatMapLatest(
    private val source: StartDataSource<*>,
    private val invalidate: Boolean
) {
    // The incoming value only triggers a reload; it is not used otherwise.
    suspend operator fun invoke(collector: FlowCollector<Result<StartData>>, value: Boolean) {
        // Emits every value of the source's start LiveData, suspending until that flow completes
        // or is cancelled.
        collector.emitAll(source.getStartLiveData(invalidate).asFlow())
    }
}
