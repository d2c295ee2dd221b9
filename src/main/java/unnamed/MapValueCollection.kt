package unnamed

/**
 * Provides a lightweight collection view of values from persistent hash map.
 */
class MapValueCollection<K, V>(private val map: PersistentHashMap<K, V>) : AbstractCollection<V>() {
    override val size: Int get() = map.size

    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun iterator(): Iterator<V> {
        // Each call builds fresh node iterators, so iterations share no state.
        val iterators = Array<TrieNodeBaseIterator<K, V, V>>(8) { TrieNodeValuesIterator() }
        return PersistentHashMapValuesIterator(map.node, iterators)
    }
}
