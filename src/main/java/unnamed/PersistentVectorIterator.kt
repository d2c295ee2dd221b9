package unnamed

/**
 * Walks a trie of 32-slot arrays; path[level] holds the node leading to the current index, with
 * the root at level 0.
 */
internal class fyh<out E>(buffer: Array<Any?>, index: Int, size: Int, private var height: Int) :
        i2<E>(index, size) {

    private var path = arrayOfNulls<Any?>(height)
    private var atEnd = index == size

    init {
        path[0] = buffer
        // At index == size there is no element at index, so the path is built for index - 1;
        // previous() then reads it without moving.
        val rootShift = if (atEnd) 1 else 0
        updatePath(index - rootShift, 1)
    }

    private fun currentElement(): E {
        // The low 5 bits pick the slot in the leaf, e.g. index 37 gives slot 5.
        val localIndex = index and 0b11111
        val leafArray = path[height - 1]!! as Array<Any?>
        @Suppress("UNCHECKED_CAST")
        return leafArray[localIndex] as E
    }

    private fun updatePath(index: Int, startLevel: Int) {
        var shift = (height - startLevel) * 5
        var level = startLevel
        while (level < height) {
            path[level] = (path[level - 1]!! as Array<Any?>)[getIndexSegment(index, shift)]
            shift -= 5
            level++
        }
    }

    private fun moveToNextChunk(minLevel: Int) {
        var nodesToChange = 0

        // find nodes that should be updated
        while (getIndexSegment(index, nodesToChange) == minLevel) {
            nodesToChange += 5
        }

        if (nodesToChange > 0) {
            // rebase path on a closes ancestor node
            updatePath(index, height - 1 - nodesToChange / 5 + 1)
        }

    }

    override fun next(): E {
        if (hasNext().not()) fail()

        val element = currentElement()
        // When index reaches size, the path stays on the last leaf so previous() can step back
        // without rebuilding it.
        index++
        if (index == size) {
            // on last element, don't adjust the path
            atEnd = true
        } else {
            // on the last index of the chunk, move to the next chunk
            moveToNextChunk(minLevel = 0)
        }
        return element
    }

    override fun previous(): E {
        if (hasPrevious().not()) fail()

        index--
        return if (atEnd) {
            // past the end of the vector
            atEnd = false
            currentElement()
        } else {
            // on the first index of the chunk, move to the previous chunk
            moveToNextChunk(minLevel = 0b11111)
            currentElement()
        }
    }

}
