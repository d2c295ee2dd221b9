/*
 * A channel flow whose collection runs the stored suspend block on the given ObservableSequence.
 */
package unnamed

open class ChannelFlowBlock<T>(
    val block: suspend ObservableSequence<T>.() -> Unit,
    context: CoroutineScopeRef,
    capacity: Int,
    onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ObservableSequence<T>) = block(scope)

    /**
     * Copies keep the same block and take only the new context, capacity and overflow policy.
     */
    override fun create(context: CoroutineScopeRef, capacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow): ChannelFlow<T> =
        ChannelFlowBlock(block, context, capacity, onBufferOverflow)

    final override fun toString(): String = "block[$block] -> ${super.toString()}"
}
