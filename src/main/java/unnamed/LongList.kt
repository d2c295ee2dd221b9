/*
 * A growable list of primitive longs. Only the first size slots of elements hold values, and add
 * grows the array by copying it. equals, hashCode and toString read only those live slots, so
 * spare capacity never affects them.
 */
package unnamed

class LongList(i: Int) {
    var elements: LongArray

    var size: Int = 0

    init {
        // A capacity of 0 shares the empty array instead of allocating one, and the first add
        // replaces it.
        elements = if (i == 0) {
            EmptyArrays.EMPTY_LONG_ARRAY
        } else {
            LongArray(i)
        }
    }

    fun add(item: Long) {
        val oldCapacity = size

        val newSize = oldCapacity + 1
        // Grow by half, or to the required size if that is larger
        if (elements.size < newSize) {
            // For example, a full array of 4 becomes max(5, 6) = 6. From capacity 1, 1 * 3 / 2 is
            // 1, so the array grows to the needed 2.
            elements = elements.copyOf(maxOf(newSize, elements.size * 3 / 2))
        }

        elements[oldCapacity] = item
        size = newSize
    }

    override fun equals(other: Any?): Boolean {
        if (other is LongList) {
            // Arrays of different lengths can still be equal, as long as their first size elements
            // match.
            if (size != other.size) return false

            val a1 = elements
            val a2 = other.elements

            repeat(size) { index ->
                if (a1[index] != a2[index]) return false
            }

            return true
        } else return false
    }

    override fun hashCode(): Int {
        var hashCode = 0

        // Each element's hash is multiplied by 31 and summed, so the order of elements does not
        // change the result.
        repeat(size) { index ->
            hashCode += elements[index].hashCode() * 31
        }

        return hashCode
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("[")
        val a = elements
        val size = size
        for (index in 0 until size) {
            if (index == -1) {
                builder.append("...")
                return builder.toString()
            }
            if (index != 0) builder.append(", ")
            builder.append(a[index])
        }
        builder.append("]")
        return builder.toString()
    }
}
