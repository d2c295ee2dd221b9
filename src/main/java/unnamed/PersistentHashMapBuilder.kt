/*
 * Mutable builder over a persistent hash trie. Each edit replaces root with the node the trie
 * returns, and passes the builder along so nodes can update currentSize and replacedValue on it.
 * build returns the last built map while root is unchanged. Otherwise it wraps the current root in
 * a new map and takes a fresh ownership token. modCount rises with every size change through
 * updateSize, and MutableMapEntry syncs its iterator to it.
 */
package unnamed

public open class PersistentHashMapBuilder<K, V>(map: PersistentHashMap<K, V>) : AbstractHashMapBase<K, V>(), ImmutableMap.ImmutableMapBuilder<K, V> {
    var modCount: Int = 0
    var root = map.root

    var map = map

    var ownership = OwnershipToken()

    var currentSize = map.size
    var replacedValue: V? = null

    public override fun containsKey(key: K): Boolean {
        // Null keys hash to 0, and each lookup starts from the root at shift 0.
        return this.root.containsKey(key?.hashCode() ?: 0, 0, key)
    }

    fun updateSize(newSize: Int) {
        this.currentSize = newSize
        this.modCount++
    }

    public override fun get(key: K): V? {
        return this.root.get(key?.hashCode() ?: 0, 0, key) as V?
    }

    public final override fun put(key: K, value: V): V? {
        // replacedValue is reset so that a value left by an earlier call is not returned; the
        // result is whatever the trie stores there during this put.
        this.replacedValue = null
        this.root = this.root.put(key?.hashCode() ?: 0, key, value, 0, this)
        return this.replacedValue
    }

    public final override fun remove(key: K, value: V): Boolean {
        val oldSize = this.currentSize
        val newNode = this.root.remove(key?.hashCode() ?: 0, key, value, 0, this)
        this.root = newNode ?: TrieNode.EMPTY
        // Removal is judged successful only when currentSize changed during the trie call.
        return oldSize != this.currentSize
    }

    public override fun remove(key: K): V? {
        this.replacedValue = null
        val newNode = this.root.remove(key?.hashCode() ?: 0, key, 0, this)
        this.root = newNode ?: TrieNode.EMPTY
        return this.replacedValue
    }

    public final override fun clear() {
        this.root = TrieNode.EMPTY
        updateSize(0)
    }

    public final override fun putAll(from: Map<out K, V>) {
        var map = from as? PersistentHashMap<K, V>
        if (map == null) {
            map = (from as? PersistentHashMapBuilder<K, V>)?.build()
        }
        if (map != null) {
            val delta = DeltaCounter()
            delta.count = 0
            val oldSize = this.currentSize
            this.root = this.root.putAll(map.root, 0, delta, this)
            // delta counts keys present in both maps. For example, 3 existing entries plus 4
            // incoming with 1 overlap give 3 + 4 - 1 = 6.
            val newSize = ((oldSize + map.size) - delta.count)
            if (oldSize != newSize) {
                updateSize(newSize)
                return
            }
            return
        }
        // Maps that are neither a persistent map nor its builder fall back to the superclass
        // putAll.
        super.putAll(from)
    }

    public override fun build(): PersistentHashMap<K, V> {
        var result = this.map
        // If root is the same node as in the last built map, that same map instance is returned.
        if (this.root !== result.root) {
            this.ownership = OwnershipToken()
            result = PersistentHashMap(this.root, currentSize)
        }
        this.map = result
        return result
    }
}
