/*
 * Mutable set view over an EventParamsMap's entries. Size, emptiness, clear, containsAll and
 * iteration all go to the map. Adding entries is rejected. Bulk removals first call the map's
 * checkMutable and then use AbstractMutableSet's logic, which removes through EntriesIterator.
 */
package unnamed

class EntrySetView<K, V>(val map: EventParamsMap<K, V>) : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
    override val size: Int
        get() = map.length

    override fun clear() {
        map.clear()
    }

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        // An entry set cannot add entries, so both add paths throw.
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return map.containsAllEntries(elements)
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = EventParamsMap.EntriesIterator(map)

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // checkMutable runs before any removal is tried, even when elements is empty.
        map.checkMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        map.checkMutable()
        return super.retainAll(elements)
    }
}
