package unnamed

/**
 * List that is optimized for storing [Int] primitive types without boxing
 * and reducing performance overhead.
 *
 * @constructor Create [IntList] with capacity of [initialCapacity]
 */
class IntList constructor(initialCapacity: Int = 16) {
    /**
     * Returns the size of the list
     */
    var size: Int = 0
        private set
    /**
     * Zero capacity shares the empty array. The first add then grows it to one slot, since
     * maxOf(1, 0) is 1.
     */
    private var items = if (initialCapacity == 0) IntArrays.EMPTY else IntArray(initialCapacity)

    /**
     * Adds a new element at the end of the list
     */
    fun add(element: Int) {
        ensureCapacity(size + 1)
        items[size++] = element
    }

    @PublishedApi
    internal fun ensureCapacity(capacity: Int) {
        if (items.size < capacity) {
            // Grows by half or to the requested capacity, whichever is larger. 16 becomes 24, and
            // 1 becomes 2 because 1 * 3 / 2 is 1.
            val newSize = maxOf(capacity, items.size * 3 / 2)
            items = items.copyOf(newSize)
        }
    }

    /**
     * Returns the element at the specified [index] in the list.
     */
    operator fun get(index: Int): Int {
        // Bounds use size, not the array length, so spare capacity is never readable.
        if (index in 0..size - 1) {
            return items[index]
        }
        CoroutineErrors.fail("Index must be between 0 and size")
        return 0
    }

    /**
     * Sets the element at the specified [index] in the list.
     */
    operator fun set(index: Int, value: Int) {
        if (index in 0..size - 1) {
            val old = items[index]
            items[index] = value
            return
        }
        CoroutineErrors.fail("Index must be between 0 and size")
    }

    /**
     * Removes the element at the specified [index] from the list.
     */
    fun removeAt(index: Int) {
        if (index in 0..size - 1) {
            val old = items[index]
            if (index != size - 1) {
                // Shifts the tail left by one. The old last slot keeps its value but falls outside
                // size.
                items.copyInto(
                    destination = items,
                    destinationOffset = index,
                    startIndex = index + 1,
                    endIndex = size
                )
            }
            size--
            return
        }
        CoroutineErrors.fail("Index must be between 0 and size")
    }

    /**
     * Removes the first occurrence of the specified element from this list, if one is present.
     */
    fun remove(element: Int) {
        var index = -1
        // Linear scan. Only the first match is removed, and an absent element is ignored.
        for (j in 0.until(size)) {
            if (element == items[j]) {
                index = j
                break
            }
        }
        if (index >= 0) {
            removeAt(index)
        }
    }

    override fun hashCode(): Int {
        var hashCode = 0
        // Only the first size slots count, so capacity does not affect the hash. The sum ignores
        // order, so [1, 2] and [2, 1] hash alike, and overflow wraps.
        items.forEachIndexed(size) { _, value ->
            hashCode += value.hashCode() * 0x1f
        }
        return hashCode
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append('[')
        for (j in 0 until size) {
            if (j != 0) {
                builder.append(", ")
            }
            builder.append(items[j])
        }
        builder.append(']')
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        // Compares only the first size elements, so lists with different capacities can be equal.
        if (other !is IntList || size != other.size) return false
        for (j in 0 until size) {
            if (items[j] != other.items[j]) return false
        }
        return true
    }
}

/**
 * Visits indices 0 until limit. A limit of 0 visits nothing.
 */
private inline fun IntArray.forEachIndexed(limit: Int, block: (index: Int, value: Int) -> Unit) {

    for (j in 0..limit - 1) {
        block(j, this[j])
    }
}
