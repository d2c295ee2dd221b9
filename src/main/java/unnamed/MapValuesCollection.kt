/*
 * A live view of an EventParamsMap's values. Size, lookups, iteration and clear go straight to the
 * map, adding is rejected, and every removal calls ensureMutable on the map first.
 */
package unnamed

internal class MapValuesCollection<V>(private val map: EventParamsMap<*, V>) : SizedCollection<V>() {
    override val count: Int
        get() = map.size

    override fun add(n: V) = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>) = throw UnsupportedOperationException()

    override fun clear() = map.clear()

    override fun contains(n: V) = map.containsValue(n)

    override fun isEmpty() = map.isEmpty()

    override fun iterator() = EventParamsMap.ValuesIterator(map)

    override fun remove(n: V): Boolean {
        map.ensureMutable()
        // Removes a single entry, the one at the index indexOfValue reports; a value that is not
        // found returns false.
        val index = map.indexOfValue(n)
        if (index < 0) {
            return false
        }

        map.removeAt(index)
        return true
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        map.ensureMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        map.ensureMutable()
        return super.retainAll(elements)
    }
}
