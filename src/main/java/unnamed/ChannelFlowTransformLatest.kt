/*
 * Gives a flow operator that keeps only the latest transform. Each upstream value starts the
 * transform in a new child coroutine, after the previous one has been cancelled and has finished.
 * create rebuilds the operator with new buffering settings, keeping the same transform and source.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowTransformLatest<T, R>(
    val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        ChannelFlowTransformLatest(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // coroutineScope makes flowCollect return only after the last launched transform
        // completes.
        coroutineScope {
            var previousFlow: Job? = null
            flow.collect { value ->
                // A new value cancels the transform still running for the previous one.
                previousFlow?.apply {
                    cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    // Joining before launching the next one stops two transforms from emitting
                    // into the collector at the same time.
                    join()
                }
                // UNDISPATCHED starts the transform at once in the collecting coroutine, running
                // until its first suspension.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(value)
                }
            }
        }
    }
}
