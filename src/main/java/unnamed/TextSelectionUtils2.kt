/*
 * Extensions on TextFieldValue read the selected text and up to maxChars characters on either
 * side, clamped to the text's bounds. computeScale returns the smaller per-axis ratio of b over a,
 * and the fragment hook does nothing.
 */
package unnamed

import kotlin.math.min

object TextSelectionUtils2 : FragmentHook {
    val TextFieldValue.selectedText: CharSequence
        get() = text.subSequence(selection.min, selection.max)

    fun TextFieldValue.getTextBeforeSelection(maxChars: Int): CharSequence {
        // With selection starting at 2 and maxChars 10, the start clamps to 0.
        val start = (selection.min - maxChars).coerceAtLeast(0)
        return text.subSequence(start, selection.min)
    }

    fun TextFieldValue.getTextAfterSelection(maxChars: Int): CharSequence {
        val end = (selection.max + maxChars).coerceAtMost(text.length)
        return text.subSequence(selection.max, end)
    }

    // Both sizes pack two floats: width in the high 32 bits, height in the low 32 bits
    fun computeScale(a: Long, b: Long): Float {
        // With a as 100x50 and b as 50x40, this gives min(0.5, 0.8) = 0.5, the scale that fits a
        // inside b.
        return min(
            Float.fromBits((b shr 32).toInt()) / Float.fromBits((a shr 32).toInt()),
            Float.fromBits((b and 0xffffffffL).toInt()) / Float.fromBits((a and 0xffffffffL).toInt())
        )
    }

    override fun onFragment(host: androidx.fragment.app.FragmentActivity) {}
}
