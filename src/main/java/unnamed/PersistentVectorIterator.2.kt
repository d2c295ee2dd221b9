/*
 * A two-way iterator over a persistent vector stored as a trie of 32-element leaves plus a tail
 * array. Positions inside the trie come from trieIterator, and the rest come from elements.
 */
package unnamed

internal class PersistentVectorIterator<T>(
    root: Array<Any?>,
    index: Int,
    private val elements: Array<T>,
    listSize: Int,
    trieHeight: Int
) : AbstractListIterator<T>(index, listSize) {

    /**
     * (listSize - 1) and 0x1f.inv() rounds down to the trie's element count. For listSize 70, that
     * is 64, leaving 6 elements in the tail, and a start index of 66 is clamped to 64.
     */
    private val trieIterator = TrieIterator<T>(
        root,
        index.coerceAtMost((listSize - 1) and 0x1f.inv()),
        (listSize - 1) and 0x1f.inv(),
        trieHeight
    )

    override fun next(): T {
        if (hasNext()) {
            val trieIterator = trieIterator

            return if (trieIterator.hasNext()) {
                index++
                trieIterator.next()
            } else {
                // Past the trie, a position maps into the tail by subtracting the trie size. For
                // example, index 65 reads elements[1].
                val index = this.index++
                elements[index - trieIterator.size]
            }
        } else throw NoSuchElementException()
    }

    override fun previous(): T {
        if (hasPrevious()) {
            val index = index
            val trieIterator = trieIterator

            // While index is at most the trie size, the previous element is in the trie. For
            // example, index 64 steps back to trie element 63.
            return if (index <= trieIterator.size) {
                this.index = index - 1
                trieIterator.previous()
            } else {
                val newIndex = index - 1
                this.index = newIndex
                elements[newIndex - trieIterator.size]
            }
        } else throw NoSuchElementException()
    }
}
