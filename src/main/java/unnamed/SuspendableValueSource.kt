/*
 * Cancellable job that exposes a value both directly through getValue and by suspending in
 * awaitValue.
 */
package unnamed

interface SuspendableValueSource<T> : CancellableJob {

    fun getValue() : T

    suspend fun awaitValue(): T
}
