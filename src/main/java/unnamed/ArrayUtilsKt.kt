/*
 * Helpers for Object-array-backed collections: one renders a slice as bracketed, comma-separated
 * text, and the other nulls out a half-open index range.
 */
package unnamed

fun Array<Any?>.joinArray(start: Int, count: Int, caller: ArrayBackedCollection): String {
    val buf = StringBuilder(2 + count * 3)
    buf.append("[")
    for (i in 0 until count) {
        if (i > 0) {
            buf.append(", ")
        }
        val element = get(start + i)
        // An identity check stops a collection that contains itself from recursing while it is
        // being rendered.
        if (element === caller) {
            buf.append("(this Collection)")
        } else {
            buf.append(element)
        }
    }
    buf.append("]")
    return buf.toString()
}

fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (i in fromIndex until toIndex) {
        this[i] = null
    }
}
