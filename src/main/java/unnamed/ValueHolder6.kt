/*
 * Slot with a nullable read and a write that reports a Boolean result.
 */
package unnamed

interface ValueHolder6<T> {
    public fun get(): T?
    fun set(value: T): Boolean
}
