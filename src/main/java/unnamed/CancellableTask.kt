/*
 * Marks a cancellable job that can also describe itself as a CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException

@InternalApi
interface CancellableTask : CancellableJob {
    fun toCancellationException(): CancellationException
}
