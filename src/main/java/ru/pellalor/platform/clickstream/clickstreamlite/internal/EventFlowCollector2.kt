/*
 * Drives the upload pipeline: the DAO pushes batches into a flow, each batch is mapped to a
 * combined event, and each event is uploaded in turn. Reading and mapping run on
 * Dispatchers.Default through flowOn, while uploads run in the caller's context. run returns once
 * the DAO stops emitting.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.ClickstreamEvent

internal class EventFlowCollector2(
    private val dependencies: ClickstreamComponent
) {
    suspend fun run() {
        val store = dependencies.dao
        // The flow is cold, so the DAO is not read until the collect below starts.
        val batches = flow<List<Event<*>>> { store.emitBatches(this) }
        // Wraps every batch into an event carrying device and session data
        val events = object : Flow<ClickstreamEvent> {
            override suspend fun collect(collector: FlowCollector<ClickstreamEvent>) {
                batches.collect(ClickstreamEventMapper(collector, dependencies))
            }
        }
        events
            .flowOn(Dispatchers.Default)
            .collect { event ->
                EventUploader.upload(event, dependencies)
            }
    }
}
