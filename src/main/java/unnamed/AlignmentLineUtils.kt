package unnamed

import androidx.compose.ui.node.g

object AlignmentLineUtils {

    /**
     * Returns the position of [line] in [node], adding the child's offset when the child
     * provides it, or [Int.MIN_VALUE] when there is no value.
     */
    @JvmStatic
    fun getAlignmentLine(node: g, line: AlignmentLine): Int {
        val child = node.B0()
        if (child == null) {
            // A null child is a precondition failure.
            CoroutineErrors.fail("Child of $node cannot be null when calculating alignment line")
        }

        // A cached entry for line is used without asking the child. A null cached value falls
        // through to Int.MIN_VALUE.
        if (node.E0().n().containsKey(line)) {
            val value = node.E0().n()[line] as Int?
            if (value != null) {
                return value
            }
        } else {
            val result = child!!.Y(line)
            if (result != Int.MIN_VALUE) {
                // These flags are set only for the duration of O0() and are cleared right after
                // it.
                child.j = true
                node.k = true
                node.O0()
                child.j = false
                node.k = false
                // the position is packed: x in the high 32 bits, y in the low 32 bits
                return result + (if (line is HorizontalAlignmentLine) {
                    // For example, if H0() is (5 shl 32) or 7, a horizontal line adds 7 and a
                    // vertical line adds 5.
                    child.H0() and 0xffffffffL
                } else {
                    child.H0() shr 32
                }).toInt()
            }
        }

        // Int.MIN_VALUE means that no alignment value exists.
        return Int.MIN_VALUE
    }
}
