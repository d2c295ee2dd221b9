/*
 * Gives a float hash set value semantics: equality, hashing and text all walk the control words
 * eight bytes at a time. A byte below 128 marks a full slot, whose float sits in slots at index 8
 * × group + byte. equals first compares element counts, then probes the other set for each element
 * of this one using that set's mask and control words. hashCode sums element hashes, so it does
 * not depend on slot order, and all three fields must be set before any of these run.
 */
package unnamed

public class FloatArraySet {

    /**
     * Read a word at a time; byte s of word g, lowest byte first, describes slots[8g + s], and the
     * final word is never scanned as a group of its own.
     */
    lateinit var control: LongArray
    lateinit var slots: FloatArray
    var mask: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FloatArraySet) return false
        if (other.elementCount() != elementCount()) return false
        val slots = slots
        val control = control
        val lastIndex = control.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var group = control[groupIndex]
                // skip groups without any full slot
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastIndex and 7 for the last one: for
                    // groupIndex 1 and lastIndex 1 the inverse of 0 is -1, which ushr 31 turns
                    // into 1.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            val element = slots[(groupIndex shl 3) + slot]
                            // Mixes the element hash; its low 7 bits become lowHash and the
                            // remaining bits, masked, give the start index in the other set.
                            val hashed = element.hashCode() * -862048943
                            val hash = hashed xor (hashed shl 16)
                            val lowHash = hash and 0x7f
                            val otherMask = other.mask
                            var probeIndex = (hash ushr 7) and otherMask
                            var probeOffset = 0
                            // look the element up in the other set
                            probe@ while (true) {
                                val otherControl = other.control
                                val wordIndex = probeIndex shr 3
                                val bitOffset = (probeIndex and 7) shl 3
                                // Gathers eight control bytes starting at probeIndex across two
                                // words; for probeIndex 11 that is word 1 shifted right 24 bits
                                // joined with word 2 shifted left 40. When bitOffset is 0 the
                                // second word is masked out, since a shift by 64 leaves a Long
                                // unchanged on the JVM.
                                val probeGroup = (otherControl[wordIndex] ushr bitOffset) or
                                    ((otherControl[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
                                val matches = probeGroup xor (lowHash * 72340172838076673L)
                                // Each set bit marks a candidate slot; its byte offset is its
                                // trailing zero count shr 3, and candidates and (candidates - 1)
                                // drops it after a mismatch.
                                var candidates = matches.inv() and (matches - 72340172838076673L) and -9187201950435737472L
                                while (true) {
                                    val found: Int
                                    if (candidates != 0L) {
                                        found = (probeIndex + (candidates.countTrailingZeroBits() shr 3)) and otherMask
                                        if (other.slots[found] != element) {
                                            candidates = candidates and (candidates - 1L)
                                            continue
                                        }
                                    } else {
                                        // If this group lacks a byte that ends the search, the
                                        // probe moves on by 8, then 16, then 24 slots, wrapping
                                        // through otherMask; otherwise the element is absent and
                                        // equals returns false.
                                        if ((probeGroup and (probeGroup.inv() shl 6) and -9187201950435737472L) == 0L) {
                                            probeOffset += 8
                                            probeIndex = (probeIndex + probeOffset) and otherMask
                                            continue@probe
                                        }
                                        found = -1
                                    }
                                    if (found < 0) {
                                        return false
                                    }
                                    break@probe
                                }
                            }
                        }
                        group = group shr 8
                    }
                    // Only the last group has 7 slots, so stopping here is the same as reaching
                    // lastIndex.
                    if (slotCount != 8) {
                        return true
                    }
                }
                if (groupIndex == lastIndex) {
                    return true
                }
                groupIndex++
            }
        }
        return true
    }

    /**
     * Returns 0 when control has fewer than two words, because the range 0..lastIndex is then
     * empty.
     */
    private fun elementCount(): Int {
        val control = control
        val lastIndex = control.size - 2
        var count = 0
        for (groupIndex in 0..lastIndex) {
            var group = control[groupIndex]
            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
            for (slot in 0 until slotCount) {
                if ((group and 0xffL) < 128L) {
                    count++
                }
                group = group shr 8
            }
        }
        return count
    }

    override fun hashCode(): Int {
        val slots = slots
        val control = control
        val lastIndex = control.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            var hash = 0
            while (true) {
                var group = control[groupIndex]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            hash += slots[(groupIndex shl 3) + slot].hashCode()
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        return hash
                    }
                }
                if (groupIndex == lastIndex) {
                    return hash
                }
                groupIndex++
            }
        }
        return 0
    }

    /**
     * Elements are joined with a comma and a space in slot order, for example [1.5, 2.0].
     */
    override fun toString(): String {
        val result = StringBuilder()
        result.append("[")
        val slots = slots
        val control = control
        val lastIndex = control.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            var count = 0
            while (true) {
                var group = control[groupIndex]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            val element = slots[(groupIndex shl 3) + slot]
                            if (count == -1) {
                                result.append("...")
                                return result.toString()
                            }
                            if (count != 0) {
                                result.append(", ")
                            }
                            result.append(element)
                            count++
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
        result.append("]")
        return result.toString()
    }
}
