/*
 * Immutable hash trie map in which each key's hash, with null keys hashing to 0, routes lookups
 * and puts down from the root node at shift 0.
 */
package unnamed

open class HashTrieMap<K, V>(val node: TrieNode<K, V>, val entryCount: Int) :
    BaseMap<K, V>(), PersistentKeyValueMap<K, V> {

    override fun builder(): PersistentKeyValueMap.Builder<K, V> {
        return newBuilder()
    }

    override fun containsKey(key: K): Boolean {
        val hashCode = key?.hashCode() ?: 0

        return node.containsKey(hashCode, 0, key)
    }

    open fun newBuilder(): HashTrieMapBuilder<K, V> {
        return HashTrieMapBuilder(this)
    }

    fun put(key: Any?, value: MapValue): HashTrieMap<K, V> {
        val hashCode = key?.hashCode() ?: 0

        // A null change means the trie did not change, so the same map is returned. Otherwise a
        // new map wraps the new root and adjusts entryCount by sizeDelta, such as +1 for an added
        // key.
        val change = node.put(key, hashCode, 0, value) ?: return this

        return HashTrieMap(change.node, entryCount + change.sizeDelta)
    }

    override fun get(key: K): V? {
        val hashCode = key?.hashCode() ?: 0

        return node.get(hashCode, 0, key)
    }

    companion object {
        @JvmField
        val EMPTY: HashTrieMap<Any?, Any?> = HashTrieMap(TrieNode.EMPTY, 0)
    }
}
