/*
 * Fixes TrieIterator's third type argument to K, forwarding node and path.
 */
package unnamed

internal class ArrayBucketMap<K, V>(node: TrieNode<K, V>, path: Array<TrieNodeCursor<K, V>>) :
    TrieIterator<K, V, K>(node, path)
