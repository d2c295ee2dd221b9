/*
 * State flow that delegates to data and keeps an associated job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SharedFlowWrapper<T>(
    val data: MutableStateFlow<T>,
    val job: Job,
) : StateFlow<T> by data, Flow<T>, FusibleFlow<T> {
    override val value: T
        get() = data.value

    /**
     * Returns itself only for capacity 0, 1 or -2 with DROP_OLDEST; capacity 64, for example, goes
     * to fuseSharedFlow.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            fuseSharedFlow(context, capacity, onBufferOverflow)
        }
}
