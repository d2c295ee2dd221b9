/*
 * Implements membership, equality, hashing and printing for an open-addressing hash set. Slot
 * metadata is stored one byte per slot in controlWords, eight slots to a Long, beside a parallel
 * elements array. A metadata byte below 128 marks a full slot, and a probe stops at the first
 * group that holds an empty slot. Insertion order is kept separately as a chain that starts at
 * firstIndex and continues through nextIndices. capacityMask wraps slot indices, and the lateinit
 * arrays must be set before any method here runs.
 */
package unnamed

abstract public class ObjectHashSet2<E>() {
    @JvmField
    public var size: Int = 0

    public lateinit var controlWords: LongArray

    public lateinit var elements: Array<Any?>

    public lateinit var nextIndices: LongArray

    @JvmField
    public var growthLeft: Int = 0

    @JvmField
    public var firstIndex: Int = 0

    @JvmField
    public var capacityMask: Int = 0

    public operator fun contains(element: E): Boolean {
        // Scramble the hash code, then split it into a probe start and a 7-bit tag
        val hashCode: Int = (element?.hashCode() ?: 0) * -862048943
        // The tag h2 takes the low 7 bits, and the start slot takes the bits above them, so the
        // tag and the start slot use different bits.
        val hash: Int = hashCode xor (hashCode shl 16)
        val h2: Int = hash and 127
        val mask: Int = capacityMask
        var offset: Int = hash ushr 7 and mask
        var step: Int = 0
        while (true) {
            // Load chunk of 8 bytes
            val metadata: LongArray = controlWords
            val wordIndex: Int = offset shr 3
            val shift: Int = (offset and 7) shl 3
            val odd: Long = metadata[wordIndex] ushr shift
            // This builds an 8-byte window from two adjacent words, starting at any slot, so
            // controlWords needs one word past the last group. For offset 13, wordIndex is 1 and
            // shift is 40: three bytes come from word 1 and five from word 2. When shift is 0, shl
            // 64 would act as shl 0 on the JVM, so the mask, which is all ones only when shift >
            // 0, drops the second word.
            val group: Long = (metadata[wordIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63) or odd

            // Create bitmask with entry if 7 least bits are equal to h2
            val eq: Long = (h2.toLong() * 72340172838076673L) xor group
            var m: Long = eq.inv() and (eq - 72340172838076673L) and -9187201950435737472L
            // Iterate over possible matches
            while (true) {
                val e: Int
                if (m != 0L) {
                    // The trailing-zero count divided by 8 gives the matching byte's position in
                    // the window; adding offset and masking maps that position back to a slot
                    // index.
                    e = ((java.lang.Long.numberOfTrailingZeros(m) shr 3) + offset) and mask
                    if (elements[e] != element) {
                        m = m and (m - 1L) // Clear lowest bit
                        continue
                    }
                } else {
                    // No empty slot in this chunk, so the search goes on in the next one
                    if ((group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                        // step grows by 8 each round, so successive starts move 8, then 16, then
                        // 24 slots on, wrapping through mask.
                        step += 8
                        offset = (offset + step) and mask
                        break
                    }
                    e = -1 // Not found
                }
                return e >= 0
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ObjectHashSet2<*>) {
            return false
        }
        // With equal sizes, this method returns true once every element of this set is found in
        // other.
        if (other.size != this.size) {
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val upcast: ObjectHashSet2<Any?> = other as ObjectHashSet2<Any?>
        val arr: Array<Any?> = this.elements
        val ctrl: LongArray = this.controlWords
        val lastMetadataIndex: Int = ctrl.size - 2
        if (lastMetadataIndex >= 0) {
            var i: Int = 0
            while (true) {
                val slot: Long = ctrl[i]
                // If this equals the constant, every byte has its high bit set, so the word holds
                // no full slot and is skipped.
                val mask: Long = slot.inv() shl 7 and slot and -9187201950435737472L
                if (mask != -9187201950435737472L) {
                    var m: Long = slot
                    val mIndex: Int = i - lastMetadataIndex
                    // This is 1 only when i equals lastMetadataIndex, because mIndex is 0 and its
                    // inverse is negative. The final word therefore scans 7 slots instead of 8.
                    val removed: Int = mIndex.inv() ushr 31
                    val end: Int = 8 - removed
                    for (ii in 0 until end) {
                        val k: Long = m and 255L

                        // Full slot, should compare
                        if (k < 128L) {
                            val elementIndex: Int = (i shl 3) + ii
                            if (!upcast.contains(arr[elementIndex])) {
                                return false
                            }
                        }
                        m = m shr 8
                    }

                    // Partial chunk means the last one was reached
                    if (end != 8) {
                        return true
                    }
                }

                // If last index reached, bail out from loop
                if (i == lastMetadataIndex) {
                    return true
                }
                i += 1
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from capacityMask and size, then adds the hash of each full slot's
        // element, with null adding 0.
        var result: Int = capacityMask * 31 + size
        val arr: Array<Any?> = this.elements
        val ctrl: LongArray = this.controlWords
        val lastMetadataIndex: Int = ctrl.size - 2
        if (lastMetadataIndex >= 0) {
            var ii: Int = 0
            while (true) {
                val l: Long = ctrl[ii]
                val m2: Long = l.inv() shl 7 and l and -9187201950435737472L
                if (m2 != -9187201950435737472L) {
                    var m: Long = l
                    // If within final chunk, we need to mask deleted entries
                    val mIndex: Int = ii - lastMetadataIndex
                    val removed: Int = mIndex.inv() ushr 31
                    val end: Int = 8 - removed
                    for (i in 0 until end) {
                        val mm: Long = m and 255L

                        // Full slot, process it
                        if (mm < 128L) {
                            val value: Any? = arr[(ii shl 3) + i]
                            // Skipping the set itself stops a set that contains itself from
                            // recursing into its own hashCode.
                            if (value != this) {
                                result += value?.hashCode() ?: 0
                            }
                        }
                        m = m shr 8
                    }

                    // Partial chunk means the last one was reached
                    if (end != 8) {
                        return result
                    }
                }

                // If last index reached, bail out from loop
                if (ii == lastMetadataIndex) {
                    return result
                }
                ii += 1
            }
        }
        return result
    }

    override fun toString(): String {
        // The set itself prints as (this), so a set that contains itself does not recurse through
        // toString.
        val format: (Any?) -> String = { if (it === this@ObjectHashSet2) "(this)" else it.toString() }
        val sb: StringBuilder = StringBuilder("[")
        val arr: Array<Any?> = this.elements
        val next: LongArray = nextIndices
        var i: Int = this.firstIndex
        var count: Int = 0
        // Walk the elements in insertion order through the linked indices
        while (true) {
            if (i != Int.MAX_VALUE) {
                // The next link sits in bits 31 to 61 of nextIndices[i]; a link of Int.MAX_VALUE
                // ends the walk.
                val idx: Int = (next[i] shr 31 and 0x7fffffffL).toInt()
                val ne: Any? = arr[i]
                if (count != -1) {
                    if (count != 0) sb.append(", ")
                    sb.append(format(ne))
                    count++
                    i = idx
                    continue
                }
                sb.append("...")
            } else {
                sb.append("]")
            }
            return sb.toString()
        }
    }
}
