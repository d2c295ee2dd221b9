/*
 * Stores a list of ints in a Bundle as an int array and reads it back. String values are parsed
 * one int at a time, and repeated values are appended to the previous list.
 */
package unnamed

import android.os.Bundle

internal class IntListNavType(
    isNullableAllowed: Boolean
) : KeyedSerializer<List<Int>>(
    isNullableAllowed
) {
    override fun createDefault(): List<Int> = emptyList()

    override val name: String
        get() = "List<Int>"

    /**
     * A null value writes nothing, so the key stays absent.
     */
    override fun put(bundle: Bundle, key: String, value: List<Int>?) {
        value?.let { bundle.putIntArray(key, value.toIntArray()) }
    }

    override fun get(bundle: Bundle, key: String): List<Int>? {
        // Returns null when the key is missing or holds null.
        if (BundleKeys.contains(key, key, bundle) && !BundleReader.isNull(bundle, key)) {
            return BundleReader.getIntArray(bundle, key).toList()
        }
        return null
    }

    /**
     * Wraps the single int parsed by ValueTypes.IntType in a one-element list.
     */
    override fun parseValue(value: String): List<Int> = listOf(ValueTypes.IntType.parseValue(value))

    /**
     * Repeated values accumulate: previous [1, 2] and "3" give [1, 2, 3].
     */
    override fun parseValue(value: String, previousValue: List<Int>?): List<Int> =
        if (previousValue != null) {
            previousValue + parseValue(value)
        } else {
            parseValue(value)
        }

    /**
     * A null value gives an empty list rather than null.
     */
    override fun keysOf(value: List<Int>?): List<String>? {
        if (value != null) {
            return value.map { key -> key.toString() }
        }
        return emptyList()
    }

    /**
     * Compares the lists element by element; two nulls are equal, while null and a list are not.
     */
    override fun valueEquals(first: List<Int>?, second: List<Int>?): Boolean =
        first?.toTypedArray() contentDeepEquals second?.toTypedArray()
}
