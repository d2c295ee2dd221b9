/*
 * String and char-array helpers that match the Kotlin text extensions and are built on
 * java.lang.String calls. Case-sensitive paths call the Java methods directly. Case-insensitive
 * ones go through regionMatches or compare one character at a time. The replace helpers return the
 * receiver itself when nothing matches.
 */
package unnamed

fun CharArray.charArrayToString(startIndex: Int = 0, endIndex: Int = size): String {
    // The copied length is endIndex minus startIndex, so indexes 2 and 5 give 3 characters.
    checkBoundsIndexes(startIndex, endIndex, size)
    return String(this, startIndex, endIndex - startIndex)
}

public fun String?.equalsNullable(other: String?, ignoreCase: Boolean = false): Boolean {
    // Two nulls are equal; null against a non-null string is not.
    if (this == null) {
        return (other == null)
    }

    return if (!ignoreCase)
        this.equals(other)
    else
        this.equals(other, ignoreCase = true)
}

public fun String.startsWithAt(index: Int, prefix: String, ignoreCase: Boolean = false): Boolean =
    if (!ignoreCase)
        (this as java.lang.String).startsWith(prefix, index)
    else
        regionMatchesImpl(index, prefix, 0, prefix.length, ignoreCase)

public fun String.startsWith(prefix: String, ignoreCase: Boolean = false): Boolean =
    if (!ignoreCase)
        (this as java.lang.String).startsWith(prefix)
    else
        regionMatchesImpl(0, prefix, 0, prefix.length, ignoreCase)

public fun String.endsWith(suffix: String, ignoreCase: Boolean = false): Boolean =
    if (!ignoreCase)
        (this as java.lang.String).endsWith(suffix)
    else
        (this as java.lang.String).regionMatches(true, length - suffix.length, suffix, 0, suffix.length)

private fun String.regionMatchesImpl(thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
    if (!ignoreCase)
        (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    else
        (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)

public fun String.repeat(n: Int): String {
    if (n < 0) {
        EnumAnnotationConverter.failWithMessage(n, "Count 'n' must be non-negative, but was ")
    }

    // Counts 0 and 1 return early, so the loops below run only when n is 2 or more.
    when (n) {
        0 -> return ""
        1 -> return this.toString()
    }

    when (this.length) {
        0 -> return ""
        1 -> {
            val c0 = this[0]

            // A single character fills a char array, so "a" with n = 3 gives "aaa".
            val result = CharArray(n)
            for (index in 0 until n)
                result[index] = c0

            return String(result)
        }
        else -> {
            // The builder is sized to the exact result length, so "ab" repeated 3 times reserves
            // 6.
            val sb = StringBuilder(this.length * n)
            for (i in 1..n)
                sb.append(this)

            return sb.toString()
        }
    }
}

public fun String.replace(oldChar: Char, newChar: Char, ignoreCase: Boolean = false): String =
    if (!ignoreCase)
        (this as java.lang.String).replace(oldChar, newChar)
    else {
        val sb = StringBuilder(length)
        for (element in this) {
            // Each character is compared ignoring case, so replacing 'a' with 'x' in "AbA" gives
            // "xbx".
            val c = if (CharUtils.equalsChar(element, oldChar, ignoreCase= true)) newChar else element
            sb.append(c)
        }
        sb.toString()
    }

fun String.replaceAll(oldValue: String, newValue: String): String {
    Preconditions2.checkNotNulls(this, oldValue, newValue)

    var occurrenceIndex = StringUtils2.indexOf(this, oldValue, startIndex = 0, ignoreCase = false)

    // FAST PATH: no match
    if (occurrenceIndex < 0) return this

    val occurrenceLength: Int = oldValue.length
    // A step of at least 1 lets an empty oldValue advance, so "ab" with "" replaced by "-" becomes
    // "-a-b-".
    val searchStep = occurrenceLength.coerceAtLeast(1)

    // The capacity hint is sized for one replacement and the builder grows when more matches
    // follow; a negative sum from Int overflow is reported as OutOfMemoryError.
    val newLengthHint = this.length - occurrenceLength + newValue.length
    if (newLengthHint < 0) throw OutOfMemoryError()
    val stringBuilder = StringBuilder(newLengthHint)

    var i = 0
    do {
        stringBuilder.append(this, i, occurrenceIndex).append(newValue)
        i = occurrenceIndex + occurrenceLength // skip old value

        // Only an empty oldValue can match at the very end; stopping there keeps the next search
        // from starting past length.
        if (occurrenceIndex >= this.length) break

        occurrenceIndex = StringUtils2.indexOf(this, oldValue, startIndex = occurrenceIndex + searchStep, ignoreCase = false)
    } while (occurrenceIndex > 0)

    // Appends the tail that follows the last match.
    return stringBuilder.append(this, i, this.length).toString()
}

/**
 * Replaces the first occurrence of the given [oldValue] substring with the specified [newValue] string.
 *
 * @return a new string with the occurrence substituted, or the original string if it doesn't contain [oldValue].
 */
public fun String.replaceFirst(oldValue: String, newValue: String): String {
    val index = StringUtils2.indexOf(this, oldValue, startIndex = 0, ignoreCase = false)
    // Only the first matched span is swapped, so "aXbX" with X replaced by Y gives "aYbX".
    return if (index < 0) this else this.replaceRange(index, index + oldValue.length, newValue).toString()
}
