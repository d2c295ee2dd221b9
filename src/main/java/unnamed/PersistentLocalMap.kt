/*
 * A persistent hash map from composition locals to Converter entries that also acts as a
 * CompositionContext. putValue returns a new map that shares the trie. Builder edits a copy and
 * only wraps a new map when its root has changed.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal

internal class PersistentLocalMap(
    root: TrieNode<CompositionLocal<Any?>, Converter<Any?>>,
    size: Int
) : PersistentHashMap<CompositionLocal<Any?>, Converter<Any?>>(root, size), CompositionContext {

    override fun <T> read(key: CompositionLocal<T>): T = readLocal(this, key)

    override fun putValue(
        key: CompositionLocal<Any?>,
        value: Converter<Any?>
    ): PersistentLocalMap {
        // A null result means the key already held this value, so the same instance is returned.
        // Otherwise, sizeDelta adjusts the count for a key that was added.
        val result = node.put(key, key.hashCode(), 0, value)
        return if (result == null) {
            this
        } else {
            PersistentLocalMap(result.node, size + result.sizeDelta)
        }
    }

    /**
     * Because source starts as this map, calling build with no edits returns this same instance.
     */
    override fun builder(): Builder = Builder(this).also { it.source = this }

    internal class Builder(
        map: PersistentHashMap<CompositionLocal<Any?>, Converter<Any?>>
    ) : PersistentHashMapBuilder<CompositionLocal<Any?>, Converter<Any?>>(map) {

        lateinit var source: PersistentLocalMap

        override fun build(): PersistentLocalMap {
            var source = source
            // Reuse the last built map unless the trie has changed since
            if (root !== source.node) {
                // A new ownership token stops later builder edits from mutating nodes that are now
                // shared with the returned map.
                ownership = OwnershipToken()
                source = PersistentLocalMap(root, size)
            }
            this.source = source

            return source
        }
    }

    companion object {
        val EMPTY = PersistentLocalMap(TrieNode.EMPTY, 0)
    }
}
