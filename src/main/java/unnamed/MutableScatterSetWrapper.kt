/*
 * Exposes a MutableScatterSet as a MutableSet by forwarding each operation to the wrapped set's
 * own members. The bulk operations compare set.d before and after their loop to produce their
 * Boolean. retainAll and the iterator both walk the longs in set.a as groups of eight bytes. Each
 * byte below 128 marks a slot whose value sits in set.b at slot times 8 plus the byte's position.
 */
package unnamed

class MutableScatterSetWrapper<E>(
    val set: MutableScatterSet<E>,
) : SetWrapper<E>(set), MutableSet<E> {

    override fun add(element: E): Boolean {
        return set.d(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        var changed = false
        val set = set
        // The result is true exactly when set.d after the loop differs from this value.
        val initialSize = set.d
        for (element in elements) {
            set.k(element)
        }
        changed = initialSize != set.d
        return changed
    }

    override fun clear() {
        set.e()
    }

    override fun iterator(): MutableIterator<E> {
        return ScatterSetIterator()
    }

    override fun remove(element: E): Boolean {
        return set.l(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        var changed = false
        val set = set
        val initialSize = set.d
        for (element in elements) {
            set.i(element)
        }
        changed = initialSize != set.d
        return changed
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        var changed = false
        val set = set
        val values = set.b
        val initialSize = set.d
        val m = set.a
        val size = m.size - 2
        if (size >= 0) {
            var slot = 0
            while (true) {
                var bitmask = m[slot]
                // Skip groups that hold no full slot
                if ((bitmask.inv() shl 7) and bitmask and -9187201950435737472L != -9187201950435737472L) {

                    // This is 8 for every group but the last: at slot 2 with size 3 the shifted
                    // value is 0, giving 8; at slot == size it is 1, giving 7.
                    val bitCount = 8 - ((slot - size).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        val lowByte = bitmask and 0xFF
                        // A low byte under 128 marks a used slot; slot 2 with j 3 gives index 19.
                        if (lowByte < 128) {
                            val index = (slot shl 3) + j
                            // Each value not in elements goes to set.m by its index.
                            if (values[index] !in elements) {
                                set.m(index)
                            }
                        }
                        bitmask = bitmask shr 8
                    }
                    // A short count only happens on the last group, so the scan ends there.
                    if (bitCount != 8) {
                        break
                    }
                }
                if (slot == size) {
                    break
                }
                slot++
            }
        }
        changed = initialSize != set.d
        return changed
    }

    /**
     * Lazily yields values with the same byte scan as retainAll and records each yielded slot in
     * index, so remove() can hand it to set.m; index then returns to -1, so a second remove()
     * before next() does nothing.
     */
    inner class ScatterSetIterator : MutableIterator<E> {
        var index = -1
        val flow = iterator {
            val set = set
            val m = set.a
            val size = m.size - 2
            if (size < 0) return@iterator
            for (slow in 0..size) {
                var bitmask = m[slow]
                // The last group reads 7 bytes, matching retainAll's count.
                val indices =
                    if (slow == size) ByteArray(7).apply { fill(0) }
                    else ByteArray(8).apply { fill(0) }
                val slots = indices.size
                for (i in 0 until slots) {
                    val lowByte = bitmask and 0xFF
                    if (lowByte < 128) {
                        index = (slow shl 3) + i
                        val outValue = set.b[index] as E
                        yield(outValue)
                    }
                    bitmask = bitmask shr 8
                }
            }
        }

        override fun hasNext(): Boolean {
            return flow.hasNext()
        }

        override fun next(): E {
            return flow.next()
        }

        override fun remove() {
            val index = index
            if (index != -1) {
                this@MutableScatterSetWrapper.set.m(index)
                this.index = -1
            }
        }
    }
}
