package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

/**
 * Channel flow operator that emits the values of its source flow unchanged.
 *
 * @param source the flow whose values are emitted.
 * @param context the coroutine context from which this flow starts.
 * @param capacity buffer capacity between upstream and downstream context.
 * @param onBufferOverflow configures an action on buffer overflow.
 */
internal class ChannelFlowTransform<T>(
    source: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(source, context, capacity, onBufferOverflow) {

    /**
     * Called when this flow is fused with buffer or context operators; the copy keeps the same
     * source with the new settings.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> {
        return ChannelFlowTransform(flow, context, capacity, onBufferOverflow)
    }

    /**
     * Lets operators that drop channel settings reach the source directly.
     */
    override fun dropChannelOperators(): Flow<T> = flow

    /**
     * Values pass to the collector unchanged, with no extra channel of its own.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
