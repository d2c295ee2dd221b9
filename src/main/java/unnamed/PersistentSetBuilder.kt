/*
 * Edits a persistent ordered set in place and turns it back into a persistent set. It starts from
 * the source set's first and last keys and a builder of its map. add links new elements at the
 * tail, and remove splices an element's neighbours together. build reuses the previous set when
 * the map did not change.
 */
package unnamed

// Keeps insertion order by linking each element to its neighbours in the map entries.
internal class PersistentSetBuilder<E> internal constructor(set: PersistentSet<E>): AbstractMutableSet<E>() {

    private var root: PersistentSet<E>
    private var firstKey: Any?
    private var lastKey: Any?
    private val map: PersistentHashMapBuilder<E, Links>

    init {
        root = set
        firstKey = set.firstKey
        lastKey = set.lastKey
        map = set.map.toBuilder()
    }

    override val size: Int
        get() = map.size

    override fun add(element: E): Boolean {
        val map = this.map
        // A duplicate returns false and keeps its original position.
        if (element in map) return false
        if (isEmpty()) {
            firstKey = element
            lastKey = element
            map[element] = Links()
            return true
        }
        val lastKey = lastKey as E
        val oldValue = map[lastKey]!!
        // The old tail keeps its previous link and gains the new element as next.
        map[lastKey] = Links(oldValue.previous, element)
        map[element] = Links(lastKey)
        this.lastKey = element
        return true
    }

    override operator fun contains(element: E): Boolean = element in map

    override fun clear() {
        map.clear()
        // EmptyKey marks both ends as absent, the same sentinel that remove checks for.
        lastKey = EmptyKey
        firstKey = lastKey
    }

    override fun iterator(): MutableIterator<E> = CheckedIterator(this)

    override fun remove(element: E): Boolean {
        val map = this.map
        val links = map.remove(element) ?: return false
        val next = links.next
        val previous = links.previous
        // Removing B from A, B, C relinks A.next to C and C.previous to A; removing A instead
        // moves firstKey to B.
        if (previous !== EmptyKey) {
            val previousKey = previous as E
            val oldValue = map[previousKey]!!
            map[previousKey] = Links(oldValue.previous, next)
        } else {
            firstKey = next
        }
        if (next !== EmptyKey) {
            val nextKey = next as E
            val oldValue = map[nextKey]!!
            map[nextKey] = Links(previous, oldValue.next)
        } else {
            lastKey = previous
        }
        return true
    }

    fun build(): PersistentSet<E> {
        val newMap = map.build()
        root = when {
            // An identical built map means no effective change, so the old root instance is
            // returned.
            newMap === root.map -> root
            else -> PersistentSet(firstKey, lastKey, newMap)
        }
        return root
    }
}
