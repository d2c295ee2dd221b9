package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of BlockDataFlowFilter1: passes on only the true values of the canLoadBlocks flow
 * (StartLiveData's `canLoadBlocks.filter { it }`), so a block starts loading once it may.
 */
internal class BlockDataFlowFilter1Collector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
