/*
 * Provides lookups and whole-map operations over an open-addressing hash table that keeps one
 * metadata byte per slot, packed eight to a Long, with keys and values in parallel arrays at the
 * slot's index. A lookup scrambles the key's hash, starts at an index taken from its upper bits
 * and tests eight metadata bytes at once against the low 7 bits, comparing keys only where a byte
 * matches. Whole-map operations instead walk every full slot, marked by a byte below 0x80.
 */
package unnamed

abstract class HashTable<K, V>() {
    @JvmField var mask = 0
    @JvmField var size = 0
    /**
     * Lookups also read the Long after the current one, so this array needs one Long beyond the
     * groups it covers.
     */
    @JvmField var metadata = LongArray(0)
    @JvmField var containsKeyProbe = arrayOfNulls<Any>(0)
    @JvmField var values = arrayOfNulls<Any>(0)

    fun isEmpty(): Boolean = size == 0
    fun isNotEmpty(): Boolean = size != 0

    fun containsKey(key: K): Boolean {
        val capacityMask = mask
        // Null keys hash as 0; the multiply and the fold spread the low hash bits upward.
        val hash0 = (key?.hashCode() ?: 0) * -862048943
        val hash1 = hash0 xor (hash0 shl 16)
        // The upper bits pick the start index, and the low 7 bits form the tag matched against
        // metadata.
        val hash2 = (hash1 ushr 7) and capacityMask
        val hash = hash1 and 0x7F

        // Probe 8-slot groups of metadata bytes until a match or an empty slot is found
        var i = hash2
        var j = 0
        while (true) {
            val slot = i shr 3
            // Example: i = 13 takes Long 1 shifted right by 40 bits, ORed with Long 2 shifted left
            // by 24, which gives the bytes of slots 13 to 20.
            val shift = (i and 7) shl 3
            val l0 = metadata[slot]
            val l1 = metadata[slot + 1]
            // On the JVM a Long shift by 64 shifts by 0, so for an aligned i this mask drops the
            // l1 term.
            val tZero = if (shift == 0) 0L else -1L
            val tmp = (l0 ushr shift) or ((l1 shl (64 - shift)) and (tZero shr 63))
            val t = tmp xor (hash * 0x101010101010101L)
            // Marks each byte equal to the tag with its top bit; any false hit is weeded out by
            // the key comparison below.
            var bitset = (t - 0x101010101010101L) and t.inv() and (-0x7F7F7F7F7F7F7F80L)
            while (bitset != 0L) {
                val indexInGroup = java.lang.Long.numberOfTrailingZeros(bitset) shr 3
                val index = (i + indexInGroup) and capacityMask
                if (containsKeyProbe[index] == key) {
                    return true
                } else {
                    bitset = bitset and (bitset - 1)
                }
            }
            // Shifting by 6 lines up each byte's bit 1 with its top bit, so this fires when some
            // byte has the top bit set and bit 1 clear.
            if ((tmp and (tmp.inv() shl 6) and (-0x7F7F7F7F7F7F7F80L)) != 0L) return false
            j += 8
            // This is triangular probing: windows start 0, 8, 24, 48 and so on past the start
            // index, wrapped by mask.
            i = (i + j) and capacityMask
        }

    }

    /**
     * Uses the same probe as containsKey; equals calls it to tell a key stored with null from a
     * missing key.
     */
    fun containsKeyOrAbsent(key: K): Boolean {
        val capacityMask = mask
        val hash0 = (key?.hashCode() ?: 0) * -862048943
        val hash1 = hash0 xor (hash0 shl 16)
        val hash2 = (hash1 ushr 7) and capacityMask
        val hash = hash1 and 0x7F

        var i = hash2
        var j = 0
        while (true) {
            val slot = i shr 3
            val shift = (i and 7) shl 3
            val l0 = metadata[slot]
            val l1 = metadata[slot + 1]
            val tZero = if (shift == 0) 0L else -1L
            val tmp = (l0 ushr shift) or ((l1 shl (64 - shift)) and (tZero shr 63))
            val t = tmp xor (hash * 0x101010101010101L)
            var bitset = (t - 0x101010101010101L) and t.inv() and (-0x7F7F7F7F7F7F7F80L)
            while (bitset != 0L) {
                val indexInGroup = java.lang.Long.numberOfTrailingZeros(bitset) shr 3
                val index = (i + indexInGroup) and capacityMask
                if (containsKeyProbe[index] == key) {
                    return true
                } else {
                    bitset = bitset and (bitset - 1)
                }
            }
            if ((tmp and (tmp.inv() shl 6) and (-0x7F7F7F7F7F7F7F80L)) != 0L) return false
            j += 8
            i = (i + j) and capacityMask
        }

    }

    fun containsValue(value: V): Boolean {
        val values = values
        val metadata = metadata

        forEachIndex(metadata) { index ->
            if (value == values[index]) return true
        }
        return false
    }

    /**
     * A stored null and a missing key both return null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: K): V? {
        val capacityMask = mask
        val hash0 = (key?.hashCode() ?: 0) * -862048943
        val hash1 = hash0 xor (hash0 shl 16)
        val hash2 = (hash1 ushr 7) and capacityMask
        val hash = hash1 and 0x7F

        var i = hash2
        var j = 0
        while (true) {
            val slot = i shr 3
            val shift = (i and 7) shl 3
            val l0 = metadata[slot]
            val l1 = metadata[slot + 1]
            val tZero = if (shift == 0) 0L else -1L
            val tmp = (l0 ushr shift) or ((l1 shl (64 - shift)) and (tZero shr 63))
            val t = tmp xor (hash * 0x101010101010101L)
            var bitset = (t - 0x101010101010101L) and t.inv() and (-0x7F7F7F7F7F7F7F80L)
            while (bitset != 0L) {
                val indexInGroup = java.lang.Long.numberOfTrailingZeros(bitset) shr 3
                val index = (i + indexInGroup) and capacityMask
                if (containsKeyProbe[index] == key) {
                    return values[index] as V
                } else {
                    bitset = bitset and (bitset - 1)
                }
            }
            if ((tmp and (tmp.inv() shl 6) and (-0x7F7F7F7F7F7F7F80L)) != 0L) return null
            j += 8
            i = (i + j) and capacityMask
        }

    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HashTable<*, *>) return false
        @Suppress("UNCHECKED_CAST")
        other as HashTable<Any?, Any?>
        if (other.size != size) return false

        val keys = containsKeyProbe
        val values = values
        val metadata = metadata

        forEachIndex(metadata) { index ->
            val key = keys[index]
            val value = values[index]
            if (value == null) {
                // A null value matches only a present key whose value in other is also null.
                if (other[key] != null || !other.containsKeyOrAbsent(key)) {
                    return false
                }
            } else if (value != other[key]) {
                return false
            }
        }
        return true
    }

    final override fun hashCode(): Int {
        var hash = 0

        val keys = containsKeyProbe
        val values = values
        val metadata = metadata

        // Addition makes the sum independent of slot order, as equals is; null keys or values
        // count as 0.
        forEachIndex(metadata) { index ->
            hash += keys[index].hashCode() xor values[index].hashCode()
        }
        return hash
    }

    final override fun toString(): String {
        if (isEmpty()) return "{}"

        val sb = StringBuilder().append('{')
        var softCount = 0
        val keys = containsKeyProbe
        val values = values
        val metadata = metadata

        forEachIndex(metadata) { index ->
            val key: Any? = keys[index]
            val value: Any? = values[index]
            // Self-references print as (this) to avoid endless recursion.
            sb.append(if (key === this) "(this)" else key)
                .append("=")
                .append(if (value === this) "(this)" else value)
            // Example: two entries print as {a=1, b=2}, with no separator after the last one.
            if (++softCount < size) sb.append(", ")
        }
        return sb.append('}').toString()
    }

    // Calls block with the index of every full slot, scanning the metadata one 8-slot group at a time
    private inline fun forEachIndex(metadata: LongArray, block: (index: Int) -> Unit) {
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skips a group when every byte has the top bit set and bit 0 clear, so none of its
            // slots is full.
            if (((slot.inv() shl 7) and slot and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                // This is 8 for every group except the last one scanned, which gets 7: with 3
                // Longs, group 0 gives slots 0 to 7 and group 1 gives slots 8 to 14, and then the
                // scan returns.
                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        block((i shl 3) + j)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return
            }
        }
    }
}
