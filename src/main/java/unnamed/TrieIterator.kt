/*
 * Iterates a trie depth first with a fixed array of cursors, one per level. reset gives each
 * cursor a node buffer plus an entry bound of twice the bitmap's set-bit count. Slots below that
 * bound are read as entries, and later slots hold child nodes. advance moves depth to the next
 * level with unread entries or clears hasNext. next reads from the cursor at depth, then advances.
 */
package unnamed

abstract class TrieIterator<K, V, T>(root: TrieNode<K, V>, nodes: Array<TrieNodeCursor<K, V, T>>) : Iterator<T> {
    val nodes: Array<TrieNodeCursor<K, V, T>> = nodes
    var hasNext = true
    var depth: Int = 0

    init {
        nodes[0].reset(root.buffer, root.bitmap.countOneBits() * 2, 0)
        depth = 0
        advance()
    }

    fun advance() {
        var d = depth
        if (nodes[d].index < nodes[d].size)
            return
        while (d > -1) {                                         /* climb */
            var newDepth = descend(d)
            if (newDepth == -1 && nodes[d].let { it.index < it.buffer.size }) {
                nodes[d].apply { index += 1 }
                newDepth = descend(d)
            }
            if (newDepth != -1) {
                depth = newDepth
                return
            }
            // Once a level is exhausted, the parent's index steps past the finished child and this
            // level is reset to empty before climbing.
            if (d > 0) { nodes[d - 1].apply { index += 1 } }
            nodes[d].reset(TrieNode.EMPTY.buffer, 0, 0)
            d--
        }
        hasNext = false
    }

    fun descend(i: Int): Int {
        if (nodes[i].index < nodes[i].size)
            return i
        if (nodes[i].index < nodes[i].buffer.size) {
            val node = (nodes[i].buffer[nodes[i].index] as TrieNode<K, V>)
            when (i) {
                // Level 6 is treated as the last: the child at depth 7 uses its whole buffer as
                // its entry bound, ignoring the bitmap.
                6 -> nodes[i + 1].reset(node.buffer, node.buffer.size, 0)
                else -> nodes[i + 1].reset(node.buffer, node.bitmap.countOneBits() * 2, 0)
            }
            return descend(i + 1)
        }
        return -1
    }

    override fun hasNext(): Boolean = hasNext
    override fun next(): T {
        if (hasNext) {
            return nodes[depth].next().also { advance() }
        } else {
            return Failures.fail()
        }
    }
}
