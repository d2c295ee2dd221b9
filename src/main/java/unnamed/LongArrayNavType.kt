/*
 * Lets a navigation argument hold a LongArray, stored in a Bundle under the type name "long[]".
 * Reading returns null when the key is absent or holds null, and writing a null puts a null string
 * so that the key still exists. Text input is parsed one value at a time: valueFromString yields a
 * single-element array and appendValue grows an existing array by one parsed element.
 */
package unnamed

import android.os.Bundle

/**
 * Stores and retrieves `long` arrays in a [Bundle].
 */
class LongArrayNavType(
        isNullableAllowed: Boolean
) : KeyedSerializer<LongArray>(
        isNullableAllowed
) {
    override val name = "long[]"

    override fun readFromBundle(bundle: Bundle, key: String): LongArray? {
        if (BundleKeys.contains(key, key, bundle) && !BundleValues.isNull(bundle, key)) {
            return bundle.getLongArray(key) ?: BundleErrors.keyNotFound(key)
        }
        return null
    }

    override fun writeToBundle(bundle: Bundle, key: String, value: LongArray?) {
        if (value != null) {
            bundle.putLongArray(key, value)
            return
        }
        bundle.putString(key, null)
    }

    override fun valueFromString(value: String): LongArray {
        return LongArrayNavType.parseLongArray(value)
    }

    override fun keysOf(value: LongArray?): List<String> {
        return value?.map { it.toString() } ?: emptyList<String>()
    }

    /**
     * Boxes both arrays so contentDeepEquals can compare them; two nulls count as equal and a null
     * against any array, even an empty one, does not.
     */
    override fun serializerValuesEqual(a: LongArray?, b: LongArray?): Boolean {
        return a?.toTypedArray().contentDeepEquals(b?.toTypedArray())
    }

    override fun createDefault(): LongArray {
        return longArrayOf()
    }

    /**
     * For example, a previous array of [1, 2] and the text "3" give [1, 2, 3]; with no previous
     * array the result is just [3].
     */
    override fun appendValue(prevValue: LongArray?, value: String): LongArray {
        var result = parseLongArray(value)
        if (prevValue != null) {
            result = prevValue + result
        }
        return result
    }

    companion object {
        @JvmStatic
        fun parseLongArray(value: String): LongArray {
            // The parsed value must be a Long, or the cast throws.
            val parsedValue = NavTypeParser.default.parseValue(value)
            return longArrayOf(parsedValue as Long)
        }
    }
}
