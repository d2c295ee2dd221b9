@file:JvmName("SpanUtils")

package unnamed

import android.text.Spanned

fun Spanned.hasSpanOfType(spanType: Class<*>): Boolean {
    // Starting at -1 counts spans that begin at 0, so the result equals length only when no span
    // of that type exists.
    val index = nextSpanTransition(-1, length, spanType)
    return index != length
}
