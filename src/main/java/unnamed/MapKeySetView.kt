/*
 * Exposes the keys of an EventParamsMap as a mutable set view. Reads and removals go straight to
 * the map, so changes show on both sides. add and addAll always throw, because a key alone has no
 * value to store. remove, removeAll and retainAll check the map's mutability first.
 */
package unnamed

class MapKeySetView<E>(val map: EventParamsMap<E, *>) : MutableSetBase<E>(0) {
    override fun clear() {
        this.map.clear()
    }

    override operator fun contains(element: E): Boolean {
        return this.map.containsKey(element)
    }

    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun isEmpty(): Boolean {
        return this.map.isEmpty()
    }

    override fun remove(element: E): Boolean {
        this.map.checkIsMutable()
        // findKey gives a negative index when the key is absent, so remove returns false and
        // leaves the map unchanged.
        val index = this.map.findKey(element)
        if (index < 0) {
            return false
        }
        this.map.removeEntryAt(index)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        this.map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        this.map.checkIsMutable()
        return super.retainAll(elements)
    }

    override operator fun iterator(): MutableIterator<E> {
        return EventParamsMap.KeysIterator(this.map)
    }

    override val size: Int
        get() = this.map.entryCount
}
