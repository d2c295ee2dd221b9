/*
 * Entry handed out while iterating a persistent map builder; setValue writes through to that
 * builder. The entry keeps its own current value, so value reflects the latest set. If the key is
 * still in the builder, the new value is put there and the iterator is repositioned when a
 * modification is in progress. The iterator's operation count is then set to the builder's
 * modCount.
 */
package unnamed

public class MutableMapEntry<K, V>(val map: PersistentHashMapHolder<K, V>, key: K, value: V) : MapEntryBase<K, V>(key, value), Transformable.Scoped {
    var currentValue: V = value

    public override val value: V
        get() = this.currentValue

    public override fun setValue(newValue: @UnsafeVariance V): V {
        val oldValue = this.currentValue
        this.currentValue = newValue
        val iterator = this.map.parentIterator
        val modMap = iterator.builder
        val entryKey = key
        // If the key is no longer in the builder, only the local value changes and the old value
        // is returned.
        if (!modMap.containsKey(entryKey)) {
            return oldValue
        }
        val inProgress = iterator.isModificationInProgress
        if (inProgress) {
            if (!inProgress) {
                checkFailed()
                return null as V
            }
            // The key at the iterator's current position is read before the put, and the iterator
            // is then re-walked to it from the builder's possibly new root.
            val previousIterator = iterator.path[iterator.pathLastIndex]
            val previousValue = previousIterator.buffer[previousIterator.index]
            modMap.put(entryKey, newValue)
            iterator.update(previousValue?.hashCode() ?: 0, modMap.root, previousValue as K, 0)
        } else {
            modMap.put(entryKey, newValue)
        }
        iterator.operationsCount = modMap.modCount
        return oldValue
    }
}
