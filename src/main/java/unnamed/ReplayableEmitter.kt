/*
 * Joins an observable flow with a collector, adding reset, a non-suspending offer and an integer
 * buffer channel.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ReplayableEmitter<T> : ObservableFlow<T>, FlowCollector<T> {

    fun reset()

    /**
     * Tries to emit [value].
     */
    fun offer(value: T): Boolean

    val buffer: IntBufferedChannel<Int>

    override suspend fun emit(value: T)
}
