/*
 * Serializes nullable int arrays into a Bundle and parses them from strings. put stores a null
 * array as a null string entry, and get returns null unless the key holds a non-null value.
 * Parsing a string always yields a one-element array, and concat appends such an element to an
 * existing array.
 */
package unnamed

import android.os.Bundle

class IntArrayType(isNullableAllowed: Boolean) : KeyedSerializer<IntArray>(isNullableAllowed) {
    override fun getTypeName(): String {
        return "integer[]"
    }

    override fun put(bundle: Bundle, key: String, value: IntArray?) {
        if (value != null) {
            bundle.putIntArray(key, value)
            return
        }
        // Writing null as a string keeps the key present in the Bundle while marking its value
        // null, which get detects through BundleValues.isNull.
        bundle.putString(key, null)
    }

    override fun get(bundle: Bundle, key: String): IntArray? {
        if (BundleKeys.contains(key, key, bundle) && !BundleValues.isNull(bundle, key)) {
            return BundleValues.getIntArray(bundle, key)
        }
        return null
    }

    /**
     * The string argument is parsed as one int and appended: [1, 2] with "3" gives [1, 2, 3], and
     * null with "3" gives [3].
     */
    override fun concat(value: IntArray?, key: String): IntArray {
        val additionalValue = parseIntArray(key)
        return if (value != null) (value.asSequence() + additionalValue.asSequence()).toList().toIntArray() else additionalValue
    }

    override fun equalsValues(a: IntArray?, b: IntArray?): Boolean {
        // Both arrays are boxed so that they can be compared by content rather than by reference.
        return ArrayComparisons.contentDeepEquals(a?.toTypedArray(), b?.toTypedArray())
    }

    override fun fromString(value: String): IntArray {
        return parseIntArray(value)
    }

    companion object {
        fun parseIntArray(value: String): IntArray {
            // The string goes through the INT value type, so "5" becomes [5].
            return intArrayOf((ValueTypes.INT.fromString(value) as Number).toInt())
        }
    }


    override fun getDefaultValue(): IntArray {
        return intArrayOf()
    }

    override fun valueToStrings(value: IntArray?): List<String> {
        return value?.toList()?.map { v -> v.toString() } ?: emptyList()
    }
}
