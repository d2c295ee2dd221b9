/*
 * Stores a nullable List<Long> in a Bundle as a long array, builds default lists by parsing
 * through the long type, and appends parsed values on merge.
 */
package unnamed

import android.os.Bundle

internal class LongListBundleType(isNullableAllowed: Boolean) : KeyedSerializer<List<Long>?>(isNullableAllowed) {
    override val typeName: String
        get() = "List<Long>"

    override fun getDefault(value: String): List<Long>? {
        return listOf(BundleTypes.longType.getDefault(value))
    }

    override fun get(bundle: Bundle, key: String): Any? {
        // Returns null when the key is absent or marked null; a present key without a long array
        // is reported as invalid saved state, and the NullPointerException keeps that branch from
        // yielding a value.
        return if (BundleKeyChecks.contains(key, key, bundle) && !BundleNullChecks.isNull(bundle, key)) {
            bundle.getLongArray(key)?.toList() ?: run {
                SavedStateErrors.throwInvalidSavedState(key)
                throw NullPointerException()
            }
        } else
            null
    }

    override fun put(bundle: Bundle, key: String, value: List<Long>?) {
        value?.toLongArray()?.let { longArray ->
            bundle.putLongArray(key, longArray)
        } ?: run {
            // A null list is written as a null string under the key.
            bundle.putString(key, null)
        }
    }

    override fun merge(previous: List<Long>?, value: String): List<Long>? {
        // Appends one parsed element to the previous list; with no previous list the result holds
        // only that element.
        return previous?.plus(listOf(BundleTypes.longType.getDefault(value)))
                ?: listOf(BundleTypes.longType.getDefault(value))
    }

    override fun equals(base: List<Long>?, overlay: List<Long>?): Boolean {
        // Null on both sides compares equal, while null against any list compares unequal.
        return base?.toTypedArray().contentDeepEquals(overlay?.toTypedArray())
    }

    override fun keysOf(value: List<Long>?): List<String> {
        return value?.map { it.toString() } ?: emptyList()
    }

    override fun create(): List<Long> = emptyList()
}
