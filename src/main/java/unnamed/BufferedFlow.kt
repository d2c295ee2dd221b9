/*
 * Declares a value flow that yields a buffered copy, given a context, a capacity and an overflow
 * policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

interface BufferedFlow<T> : ValueFlow<T> {
    fun buffer(context: CoroutineContext = EmptyCoroutineContext,capacity: Int = -3,onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): ValueFlow<T>

}
