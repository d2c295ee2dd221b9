/*
 * Read side of an open-addressing hash set. Elements live in slots, and each slot has one control
 * byte, packed eight to a long in controlBytes. A control byte below 0x80 marks a full slot and
 * holds seven hash bits. Lookups test eight control bytes at once with word-wide bit tricks, and
 * equals, hashCode and toString walk the control bytes so that they visit only full slots.
 * Subclasses must set size, mask, controlBytes and slots before any member runs.
 */
package unnamed

abstract class ScatterSet<E> {
    /**
     * Element count; isEmpty, isNotEmpty and equals read it.
     */
    @PublishedApi
    @JvmField
    internal var size: Int = 0

    /**
     * Probe indices are wrapped by ANDing with it, and hashCode mixes it in.
     */
    @PublishedApi
    @JvmField
    internal var mask: Int = 0

    /**
     * Control bytes are stored low byte first. contains also reads the long after its starting
     * one, and the scans stop at the second-to-last long.
     */
    @PublishedApi
    internal lateinit var controlBytes: LongArray

    /**
     * An entry is meaningful only where the matching control byte is below 0x80.
     */
    @PublishedApi
    internal lateinit var slots: Array<Any?>

    operator fun contains(element: E): Boolean {
        // Scrambles the hash with a multiply and folds the low half upward. The low 7 bits become
        // the tag compared against control bytes, and the bits above them pick the first probe
        // index.
        val hash = element.hashCode() * -862048943
        val spreadHash = hash xor (hash shl 16)
        val compressedHash = spreadHash and 0x7F
        var probeIndex = (spreadHash ushr 7) and mask
        // Quadratic probing with triangular numbers.
        var probeOffset = 0
        while (true) {
            // Each slot is looked at in the control array via its bit offset. Converting
            // our slot index into a bit offset returns the index of the long in the control
            // array and a bit offset within that long.
            val slotOffset = probeIndex shr 3
            // Converts the slot index to a long index and bit shift; for example, probeIndex 13
            // gives long 1 and shift 40.
            val slotShift = (probeIndex and 7) shl 3
            // Joins two adjacent longs to read eight bytes from any position. When the shift is
            // zero, the mask term clears the second part, because a shift by 64 would leave the
            // long unchanged.
            val currentBytes = (controlBytes[slotOffset] ushr slotShift) or
                ((controlBytes[slotOffset + 1] shl (64 - slotShift)) and (-(slotShift.toLong()) shr 63))
            // XOR with the broadcast tag turns matching bytes into zero.
            var m = compressedHash.toLong() * 0x0101010101010101L xor currentBytes
            // The zero-byte test sets bit 7 of each zero byte. A byte above a real match can also
            // be flagged, and the slot comparison filters that out.
            m = (m.inv() and (m - 0x0101010101010101L) and 0x8080808080808080UL.toLong())
            while (m != 0L) {
                // Trailing zeros divided by 8 give the byte within the group; for example, bit 23
                // gives byte 2, which is slot probeIndex + 2, wrapped.
                val index = (m.countTrailingZeroBits() shr 3) + probeIndex and mask
                if (slots[index] == element) {
                    return true
                }
                // Clears the lowest set bit to move on to the next candidate.
                m = m and (m - 1L)
            }
            // A byte with the high bit set and bit 1 clear in this group ends the search with no
            // match.
            if ((currentBytes and (currentBytes.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) {
                break
            }
            // The step grows by 8 each round, so the offsets from the start are 8, 24, 48, which
            // is 8 times the triangular numbers.
            probeOffset += 8
            probeIndex = probeIndex + probeOffset and mask
        }
        return false
    }

    /**
     * Returns `true` if this set contains no elements.
     */
    inline fun isEmpty(): Boolean {
        return size == 0
    }

    /**
     * Returns `true` if this set contains at least one element.
     */
    inline fun isNotEmpty(): Boolean {
        return size != 0
    }

    /**
     * Sets of equal size are equal when each element in a full slot of this set is contained in
     * the other.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterSet<*>) return false
        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val otherSet = other as ScatterSet<Any?>
        val elements = slots
        val metadata = controlBytes
        val lastIndex = metadata.size - 2
        // Scans each group of eight control bytes; a byte below 0x80 marks a full slot.
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skips a group only when all eight bytes have the high bit set and bit 0 clear; other
            // groups are checked byte by byte.
            if (((slot.inv() shl 7) and slot and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                // Gives 8 for each long before lastIndex and 7 at lastIndex: (0).inv() ushr 31 is
                // 1.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L && !otherSet.contains(elements[(i shl 3) + j])) {
                        return false
                    }
                    slot = slot shr 8
                }
                // The seven-byte group is the last one, so the scan ends here.
                if (bitCount != 8) return true
            }
        }
        return true
    }

    /**
     * Starts from mask and size and adds the hash of each element in a full slot, skipping
     * elements equal to this set.
     */
    override fun hashCode(): Int {
        var hash = mask
        hash = hash * 31 + size
        val elements = slots
        val metadata = controlBytes
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val element = elements[(i shl 3) + j]
                        if (element != this) {
                            hash += element.hashCode()
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return hash
            }
        }
        return hash
    }

    /**
     * Lists the elements of full slots in slot order, printing (this) when an element is the set
     * itself.
     */
    override fun toString(): String {
        fun ScatterSet<*>.describe(element: Any?) =
            if (element === this) "(this)" else element.toString()

        var s = "["
        var count = 0
        val elements = slots
        val metadata = controlBytes
        val lastIndex = metadata.size - 2
        loop@ for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val element = elements[(i shl 3) + j]
                        if (count == -1) {
                            s += "..."
                            return s
                        }

                        if (count != 0) s += ", "
                        s += describe(element)
                        count++
                    }
                    slot = slot shr 8
                }
                // Stops after the shorter final group.
                if (bitCount != 8) break@loop
            }
        }
        return "$s]"
    }
}
