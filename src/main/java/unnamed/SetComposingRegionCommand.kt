/*
 * Edit command that sets a composing region in an editing buffer and replaces any existing
 * composition.
 */
package unnamed

class SetComposingRegionCommand(
    val start: Int,
    val end: Int
) : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        if (buffer.hasComposition()) {
            buffer.compositionStart = -1
            buffer.compositionEnd = -1
        }

        // Both ends are clamped to the text length, so start 3 and end 50 on 10 characters become
        // 3 and 10.
        val start = this.start.coerceIn(0, buffer.gapBuffer.length)
        val end = this.end.coerceIn(0, buffer.gapBuffer.length)

        // A reversed range is swapped, so (8, 2) sets the composition to 2..8. An empty range
        // leaves no composition, because the old one was already cleared.
        if (start != end) {
            if (start < end) {
                buffer.setComposition(start, end)
            } else {
                buffer.setComposition(end, start)
            }
        } else return
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if ((other is SetComposingRegionCommand)) {
            if (this.start != other.start) {
                return false
            } else return this.end == other.end
        } else return false
    }

    override fun hashCode(): Int {
        return (this.start * 31) + this.end
    }

    override fun toString(): String {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')'
    }
}
