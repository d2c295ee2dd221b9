/*
 * Stores primitive longs in an open-addressing hash set, where control bytes (eight per long) run
 * parallel to the slots array. Lookups hash the value, keep its low seven bits as a tag and use
 * the higher bits, masked by mask, as the start slot; they then scan eight control bytes at a
 * time. equals, hashCode and toString all walk the control words the same way and read only slots
 * whose byte is below 128. growthLeft starts as loadedCapacity(mask) minus size.
 */
package unnamed

class LongSet(capacity: Int) {
    private var size = 0

    private var slots: LongArray
    private var control: LongArray
    private var mask = 0
    private var growthLeft: Int

    init {
        // A negative capacity is reported through CoroutineErrors.error; zero passes and leads to
        // mask 0.
        if (capacity < 0) {
            CoroutineErrors.error("Capacity must be a positive value.")
        }
        val initialCapacity = ProviderSlots.capacityFor(capacity)
        // The fields start on the shared empty arrays so they are set before allocate replaces
        // them for the computed capacity.
        control = ProviderSlots.EMPTY_METADATA

        slots = EmptyLongArrays.EMPTY_LONG_ARRAY
        growthLeft = 0

        allocate(initialCapacity)
    }

    // Probes groups of eight control bytes; a byte below 0x80 marks an occupied slot.
    fun contains(value: Long): Boolean {
        // The hash is scrambled and then spread by XOR with itself shifted left 16. Bits 0 to 6
        // become the tag compared against control bytes, and the bits above, masked, pick the
        // first probe slot.
        val hash = value.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val low7 = spread and 0x7f
        var probeOffset = (spread ushr 7) and mask
        var probeIndex = 0
        while (true) {
            // The slot index splits into a control-word index (offset / 8) and a bit shift (byte
            // in word × 8), e.g. offset 13 gives word 1 and shift 40. For a nonzero shift, the
            // next word's low bytes are ORed in. The sign term zeroes them when shift is 0, since
            // a Kotlin shift by 64 acts as a shift by 0.
            val group = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val low = control[group] ushr shift
            val groupWord = (control[group + 1] shl (64 - shift)) and (-shift.toLong() shr 63) or low
            // Replicating the tag into every byte and XORing makes each matching byte zero. The
            // next line flags those bytes, possibly with extra candidates, which the slot
            // comparison filters out.
            val matchWord = (low7 * 72340172838076673L) xor groupWord
            var matches = matchWord.inv() and (matchWord - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                // The trailing zero count divided by 8 is the byte within the group; it is added
                // to probeOffset and wrapped by mask. Clearing the lowest set bit then moves to
                // the next candidate.
                val index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and mask
                if (slots[index] == value) {
                    return true
                }
                matches = matches and (matches - 1L)
            }
            // A group holding a byte that this test accepts ends the search with false. Otherwise
            // the steps grow by 8, 16, 24, e.g. start 3 with mask 31 visits 3, 11, 27, 19.
            if ((groupWord and (groupWord.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    /**
     * Returns the first slot, on the same probe sequence contains uses, whose control byte tests
     * as empty, starting at value masked by mask. Each group is rebuilt from one or two words as
     * in contains, and the lowest flagged byte gives the slot. The loop exits only by finding such
     * a byte.
     */
    fun findEmptyIndex(value: Int): Int {
        var index = value and mask
        var result: Int
        var i = 0
        while (true) {
            result = index shr 3
            val shift = index and 7 shl 3 // (0..7) * 8 -> 0, 8, 16, ...
            val m0 = control[result] ushr shift
            val m1 = control[result + 1] shl (64 - shift) and (-shift shr 63).toLong()
            val groupWord = m0 or m1
            val isEmpty = groupWord and (groupWord.inv() shl 7) and -9187201950435737472L
            if (isEmpty != 0L) {
                return index + (java.lang.Long.numberOfTrailingZeros(isEmpty) shr 3) and mask
            } else {
                index = index + i + 8 and mask
                i += 8
            }
        }
    }

    private fun allocate(capacity: Int) {
        // Any positive capacity yields a mask of at least 7, so there is always at least one full
        // group of eight; capacity 0 keeps mask 0 and the empty metadata.
        mask = if (capacity > 0) Math.max(7, ProviderSlots.normalizeCapacity(capacity)) else 0
        controlAllocation(mask)
        growthLeft = ProviderSlots.loadedCapacity(mask) - size
        slots = LongArray(mask)
    }

    private fun controlAllocation(mask: Int) {
        control = if (mask == 0) {
            ProviderSlots.EMPTY_METADATA
        } else {
            // The byte count is rounded up to whole longs, e.g. mask 7 gives (7 + 15) with the low
            // three bits cleared = 16, then 16 >> 3 = 2 words. Every word starts as the pattern
            // the iteration loops skip as holding no filled slot.
            val size = (mask + 15 and 7.inv()) shr 3
            val controls = LongArray(size)
            controls.fill(-9187201950435737472L, 0, size)
            controls
        }
        // Byte number mask is then set to all ones as a marker just past the last slot; for mask 7
        // that is word 0, bits 56 to 63.
        control[mask shr 3] = control[mask shr 3] and (0xFFL shl (mask and 7 shl 3)).inv() or (0xFFL shl (mask and 7 shl 3))
    }

    /**
     * Two sets are equal when their sizes match and every filled slot of this set is found in
     * other through contains. The scan runs over words 0 to size − 2 and skips words whose bytes
     * all test as empty. On the last word shift becomes 1, so only seven bytes are read, which
     * leaves out the marker byte when mask is 7.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is LongSet) {
            return false
        }
        if (other.size != size) {
            return false
        }
        val v = slots
        val c = control

        var i = 0
        val last = c.size - 2
        if (i <= last) {
            while (true) {
                var currentControl = c[i]
                if ((currentControl.inv() shl 7 and currentControl and -9187201950435737472L) != -9187201950435737472L) {
                    val shift = (i - last).inv() ushr 31
                    val end = 8 - shift
                    for (j in 0 until end) {
                        if ((currentControl and 0xFFL) < 128L) {
                            if (!other.contains(v[(i shl 3) + j])) {
                                return false
                            }
                        }
                        currentControl = currentControl shr 8
                    }
                    if (shift != 0) {
                        break
                    }
                }
                if (i == last) {
                    break
                }
                i += 1
            }
        }

        return true
    }

    /**
     * Sums the hash codes of filled slots using the same scan as equals, so storage order does not
     * change the result; an empty set gives 0.
     */
    override fun hashCode(): Int {
        var result = 0
        val v = slots
        val c = control

        var i = 0
        val last = c.size - 2
        if (i <= last) {
            while (true) {
                var currentControl = c[i]
                if ((currentControl.inv() shl 7 and currentControl and -9187201950435737472L) != -9187201950435737472L) {
                    val shift = (i - last).inv() ushr 31
                    val end = 8 - shift
                    for (j in 0 until end) {
                        if ((currentControl and 0xFFL) < 128L) {
                            result += v[(i shl 3) + j].hashCode()
                        }
                        currentControl = currentControl shr 8
                    }
                    if (shift != 0) {
                        break
                    }
                }
                if (i == last) {
                    break
                }
                i += 1
            }
        }

        return result
    }

    /**
     * Lists filled slots in storage order inside brackets, separated by a comma and a space; an
     * empty set prints [].
     */
    override fun toString(): String {
        val s = StringBuilder()

        s.append("[")

        val v = slots
        val c = control

        var currentPos = 0
        var currentIndex = 0
        val last = c.size - 2
        if (currentPos <= last) {
            while (true) {
                var currentControl = c[currentPos]
                if ((currentControl.inv() shl 7 and currentControl and -9187201950435737472L) != -9187201950435737472L) {
                    val shift = (currentPos - last).inv() ushr 31
                    val end = 8 - shift
                    for (j in 0 until end) {
                        if ((currentControl and 0xFFL) < 128L) {
                            val element = v[(currentPos shl 3) + j]
                            when (currentIndex) {
                                -1 -> {
                                    s.append("...")
                                    return s.toString()
                                }
                                0 -> {
                                }
                                else -> {
                                    s.append(", ")
                                }
                            }
                            s.append(element)
                            currentIndex += 1
                        }
                        currentControl = currentControl shr 8
                    }
                    if (shift != 0) {
                        break
                    }
                }
                if (currentPos == last) {
                    break
                }
                currentPos += 1
            }
        }
        s.append("]")

        return s.toString()
    }
}
