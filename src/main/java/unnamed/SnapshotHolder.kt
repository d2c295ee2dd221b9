/*
 * Adds to a state holder a coroutine context and a way to copy itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface SnapshotHolder<S> : StateHolder<S> {

    val context: CoroutineContext

    fun copy(): SnapshotHolder<S>
}
