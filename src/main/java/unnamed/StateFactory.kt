/*
 * Builds a StateImpl holding the block as an unstarted coroutine, with the state as receiver and
 * completion.
 */
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

object StateFactory {

    fun <T> createState(block: suspend StateScope<T>.() -> Unit): StateImpl<T> {
        return StateImpl<T>().apply { nextStep = block.createCoroutineUnintercepted(this, this) }
    }
}
