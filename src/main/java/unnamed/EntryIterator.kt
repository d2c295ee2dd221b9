/*
 * Iterates a SnapshotStateMap's entries, advancing the base iterator and wrapping the current
 * entry in a SnapshotMapEntry, and throws once no entry remains.
 */
package unnamed

class EntryIterator<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: MutableIterator<Map.Entry<K, V>>
) :
    MapIterator<K, V>(map, iterator),
    MutableIterator<MutableMap.MutableEntry<K, V>> {
    override fun next(): MutableMap.MutableEntry<K, V> {
        advance()
        return current?.let {
            SnapshotMapEntry(this)
        } ?: throwNoSuchElementException()
    }
}
