/*
 * Keeps an edited string as text plus, after the first replace, a gap buffer covering only the
 * window gapStart until gapEnd of it. Inside the window, storage.buffer holds the part before the
 * gap from 0 to offset and the part after it from limit to mark, which toString and length splice
 * between the untouched ends of text. Each replace moves the gap to the edit, grows the buffer
 * when needed, or rebuilds text when the edit leaves the window.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class EditableText {

    lateinit var text: String
    var storage: CharGapStorage? = null
    var gapStart = 0
    var gapEnd = 0

    override fun toString(): String {
        val storage1 = storage
        val text1 = text
        return when {
            storage1 == null -> text1
            else -> buildString {
                append(text1, 0, gapStart)
                append(storage1.buffer, 0, storage1.offset)
                append(storage1.buffer, storage1.limit, storage1.mark - storage1.limit)
                append(text1, gapEnd, text1.length)
            }
        }
    }

    fun length(): Int {
        val storage1 = storage
        val text1 = text
        return when {
            storage1 == null -> text1.length
            else -> text1.length - (gapEnd - gapStart) + (storage1.mark - storage1.length())
        }
    }

    fun replace(start: Int, end: Int, str: String) {
        if (start > end) {
            throwIllegalArgumentException(
                "start index must be less than or equal to end index: " +
                    "$start > $end"
            )
        }
        if (start < 0) {
            throwIllegalArgumentException(
                "start must be non-negative, but was $start"
            )
        }

        val r = storage ?: run {
            // At least str.length + 128 leaves room for str and up to 64 kept characters on each
            // side. Example: text of length 100, replace(10, 20, "abc") gives capacity 255, offset
            // 13, limit 191, gapStart 0, gapEnd 84.
            val capacity = max(255, str.length + 128)
            val chars = CharArray(capacity)

            val beforePrefix = min(start, 64)
            val afterSuffix = min(text.length - end, 64)

            text.toCharArray(chars, 0, start - beforePrefix, start)
            text.toCharArray(chars, capacity - afterSuffix, end, end + afterSuffix)
            str.toCharArray(chars, beforePrefix, 0, str.length)
            val offset = str.length + beforePrefix

            storage = CharGapStorage().apply {
                mark = capacity
                buffer = chars
                this.offset = offset
                limit = capacity - afterSuffix
            }
            gapStart = start - beforePrefix
            gapEnd = end + afterSuffix
            return
        }

        val s = start - gapStart
        val e = end - gapStart
        // s and e are window-relative; an edit reaching outside the window flattens everything
        // into text and reruns replace on the storage-less path.
        if (s < 0 || e > r.mark - r.length()) {
            text = toString()
            storage = null
            gapStart = -1
            gapEnd = -1
            replace(start, end, str)
            return
        }

        val replacementLength = str.length - (e - s)
        // Grows only when the net added length exceeds r.length(); the size doubles until the
        // added room covers the shortfall, so mark 255 with 300 missing becomes 1020.
        if (replacementLength > r.length()) {
            val missing = replacementLength - r.length()
            var newSize = r.mark
            while (true) {
                newSize *= 2
                if (newSize - r.mark >= missing) break
            }
            val chars = CharArray(newSize)
            System.arraycopy(r.buffer, 0, chars, 0, r.offset)
            val suffixSize = r.mark - r.limit
            val suffixStart = newSize - suffixSize
            System.arraycopy(r.buffer, r.limit, chars, suffixStart, r.limit + suffixSize - r.limit)
            r.buffer = chars
            r.mark = newSize
            r.limit = suffixStart
        }

        // Edit ends at or before the gap: characters from e to offset shift to just before limit,
        // so the gap now starts at s.
        if (s < r.offset && e <= r.offset) {
            val moveLength = r.offset - e
            System.arraycopy(r.buffer, e, r.buffer, r.limit - moveLength, moveLength)
            r.offset = s
            r.limit = r.limit - moveLength
        } else if (s < r.offset && e >= r.offset) {
            r.limit = r.length() + e
            r.offset = s
        } else {
            val newOffset = r.length() + s
            val newLimit = r.length() + e
            val moveLength = newOffset - r.limit
            System.arraycopy(r.buffer, r.limit, r.buffer, r.offset, moveLength)
            r.offset += moveLength
            r.limit = newLimit
        }

        str.toCharArray(r.buffer, r.offset, 0, str.length)
        r.offset += str.length
    }
}
