/*
 * Offers static helpers: one checks a hyphen position in a UUID string, one writes bytes of a Long
 * as hex digits, and one tests a field on a node and on its parent.
 */
package unnamed

open class UuidFormatter {

    companion object {
        @JvmStatic
        fun checkHyphenAt(index: Int, uuidString: String) {
            // Throws IllegalArgumentException naming the index and the character found there; an
            // index beyond the string throws from the String access instead.
            if (uuidString[index] != '-') {
                throw IllegalArgumentException("Expected '-' (hyphen) at index ${index}, but was '${uuidString[index]}'")
            }
        }

        // Writes the bytes of value from startIndex until endIndex as two hex digits each, most significant first
        @JvmStatic
        fun writeHexLongBytes(value: Long, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            var offset = destinationOffset
            // reversedIndex counts bytes from the low end, so startIndex 0 and endIndex 2 shift by
            // 56 and then 48 bits, writing the top two bytes as four characters.
            for (reversedIndex in 7 - startIndex downTo 8 - endIndex) {
                val byte = (value shr (reversedIndex shl 3) and 0xFFL).toInt()

                val hexBytes = HexTable.byteToHexDigits[byte]
                // Each table entry holds the first digit in its upper 8 bits and the second digit
                // in its low 8 bits.
                destination[offset++] = (hexBytes shr 8).toByte()
                destination[offset++] = hexBytes.toByte()
            }
        }

        @JvmStatic
        fun isTopmostMarkedNode(node: androidx.compose.ui.node.e): Boolean {
            // Returns true only when g_3 is set and either the parent is null, the parent's g_3 is
            // null, or F.b is set.
            if (node.g_3 != null) {
                val parent = node.H()
                if (parent?.g_3 == null || node.F.b) {
                    return true
                }
            }
            return false
        }
    }
}
