/*
 * Base class for collections that iterate over a SparseValueArray. isEmpty casts this to
 * ValueArrayOwner, so subclasses must implement that interface or the cast throws.
 */
package unnamed

abstract class BaseCollection<K, V> : Iterable<V> {
    abstract fun backingCollection(): SparseValueArray<V>

    fun isEmpty(): Boolean = (this as ValueArrayOwner<*, *>).values.size == 0

    override fun iterator(): Iterator<V> = backingCollection().iterator()

    abstract class Bucket<K, V, T : V>(val size: Int)
}
