/*
 * Value source that also accepts values and errors, with each offer reporting a Boolean result.
 */
package unnamed

interface ValueSink<T> : SuspendableValueSource<T> {
    fun offerValue(value: T): Boolean

    fun offerError(throwable: Throwable): Boolean
}
