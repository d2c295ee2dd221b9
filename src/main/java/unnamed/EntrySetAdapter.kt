/*
 * Trie iterator yielding Map.Entry values, starting from node along path.
 */
package unnamed

internal class EntrySetAdapter<K, V>(
    node: TrieNode<K, V>,
    path: Array<TreeWalkState<K, V>>
) : TrieIterator<K, V, Map.Entry<K, V>>(node, path)
