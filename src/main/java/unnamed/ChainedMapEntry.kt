/*
 * Captures the iterator's current key and value. setValue writes through to owner.map only while
 * the map's record values still equal owner.expectedValues; otherwise it throws.
 */
package unnamed

class ChainedMapEntry<K, V>(
    val owner: EntryIterator<K, V>,
) : MutableMap.MutableEntry<K, V> {

    override val key: K = owner.current!!.key

    private var currentValue: V = owner.current!!.value

    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        val table = owner.map
        if (table.currentRecord().values == owner.expectedValues) {
            val oldValue = currentValue
            table.put(key, newValue)
            // Resyncs the iterator so that its own write is not later taken for a concurrent
            // change.
            owner.expectedValues = table.currentRecord().values
            currentValue = newValue
            return oldValue
        }
        ModificationErrors.throwConcurrentModification()
    }
}
