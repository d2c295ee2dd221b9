/*
 * Runs the block pipeline into a given collector. It resets the last visible index and builds a
 * flow for each sorted data source through a fresh LoadingBlocksContext. It combines those flows
 * into one list cleaned by fixList and hands each list to the context. The whole collection
 * restarts each time the networkError StateFlow changes value.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal suspend fun StartLiveData.loadBlocks(
    collector: FlowCollector<Any?>,
    isProgress: Boolean,
) {
    lastVisibleIdx.value = -1
    val ctx = LoadingBlocksContext(initialLoad)

    // Indexes follow the sorted order, not the order of dataSources.
    val flows = dataSources
        .sorted()
        .mapIndexed { index, dataSource ->
            ctx.buildBlockFlowSource(index, dataSource, isProgress)
        }

    val blocksData = combine(flows) { it.toList() }
        .map { it.fixList() }
        .onEach { ctx.onBlocksData(it) }

    // Re-subscribe to the blocks on every network error emission
    val dynamic = ctx.networkError
        .flatMapLatest { blocksData }

    collector.emitAll(dynamic)
}
