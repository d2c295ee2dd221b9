/*
 * Navigation argument type for string lists, which are stored in a Bundle as a string array.
 * Parsing one string gives a one-item list, and parsing with a previous value appends to it, so
 * repeated arguments accumulate in order.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class StringListNavType(isNullableAllowed: Boolean) : KeyedSerializer<List<String>?>(isNullableAllowed) {
    override val name = "List<String>"

    override fun get(bundle: Bundle, key: String): List<String>? {
        if (BundleKeys.contains(key, key, bundle) && !BundleReader.isNull(bundle, key)) {
            // Null is returned both when the key is absent and when it holds null.
            return ArrayHelpers.toItemList(BundleReader.getStringArray(bundle, key))
        }
        return null
    }

    override fun parseValue(value: String): List<String> {
        return ListHelpers.listOfItem(value)
    }

    override fun parseValue(previousValue: List<String>?, value: String): List<String> {
        return previousValue?.let { CollectionHelpers.concat(it, ListHelpers.listOfItem(value)) } ?: ListHelpers.listOfItem(value)
    }

    override fun put(bundle: Bundle, key: String, value: List<String>?) {
        if (value != null) {
            bundle.putStringArray(key, value.toTypedArray())
            return
        }
        // A null list is written as a null string entry, so the key is still present in the
        // bundle.
        bundle.putString(key, null)
    }

    override fun equals(value: List<String>?, other: List<String>?) =
        ArrayComparisons.arraysEqual(value?.toTypedArray(), other?.toTypedArray())

    override fun defaultValue() = emptyList<String>()

    /**
     * Each element is URI-encoded on its own, and a null list serializes as an empty list.
     */
    override fun serializeAsValue(value: List<String>?) = value?.map { Uri.encode(it, null) } ?: emptyList()
}
