/*
 * Builds resource fonts and parses decimal strings into unsigned int and long wrappers, returning
 * null rather than throwing on bad or overflowing input.
 */
package unnamed

/**
 * Each call gets a new UniqueKeyCollection, and weight defaults to Normal.
 */
fun resourceFont(
    resource: Int,
    weight: FontWeight = FontWeight.Normal
): ResourceFont = ResourceFont(
    resource,
    weight,
    UniqueKeyCollection()
)

fun String.parseUInt(): UnsignedInt? {
    checkRadix(10)
    val length: Int = this.length
    if (length == 0) return null

    var start = 0
    val firstChar: Char = this[0]
    // Only a leading '+' followed by digits is accepted; "-5", "+" and "" give null.
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        start++
    }

    // Bound checked before multiplying; widened once to the exact unsigned bound
    var limit = 119304647
    var result = 0
    for (i in start..<length) {
        // Character.digit also accepts non-ASCII Unicode decimal digits; any other character gives
        // null.
        val nextDigit = Character.digit(this[i], 10)
        if (nextDigit < 0) return null
        // Once result passes the starting limit, the limit widens once to the unsigned maximum
        // divided by ten. For "4294967296", nine digits give 429496729, which passes the start
        // limit but not the widened one; 4294967290 + 6 then wraps to 0, below beforeAdding, so
        // null.
        if (Integer.compareUnsigned(result, limit) > 0) {
            if (limit != 119304647) return null
            limit = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(result, limit) > 0) return null
        }
        val beforeAdding = result * 10
        result = nextDigit + beforeAdding
        if (Integer.compareUnsigned(result, beforeAdding) < 0) return null
    }
    return UnsignedInt(result)
}

fun String.parseULong(): UnsignedLong? {
    checkRadix(10)
    val length = this.length
    if (length == 0) return null

    var start = 0
    val firstChar: Char = this[0]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        start++
    }

    // Bound checked before multiplying; widened once to the exact unsigned bound
    var limit = 512409557603043100L
    var result = 0L
    for (i in start..<length) {
        val nextDigit = Character.digit(this[i], 10)
        if (nextDigit < 0) return null
        // Same steps as parseUInt on 64 bits; the mask leaves digits 0–9 unchanged.
        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
            if (limit != 512409557603043100L) return null
            limit = java.lang.Long.divideUnsigned(-1L, 10L)
            if (java.lang.Long.compareUnsigned(result, limit) > 0) return null
        }
        val beforeAdding = result * 10L
        result = (nextDigit.toLong() and 0xffffffffL) + beforeAdding
        if (java.lang.Long.compareUnsigned(result, beforeAdding) < 0) return null
    }

    return UnsignedLong(result)
}
