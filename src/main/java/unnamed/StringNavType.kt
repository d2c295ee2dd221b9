/*
 * Navigation argument type for strings that may be null. Values are read from and written to a
 * Bundle under a key. In route text, the literal "null" stands for null and other text is
 * Uri-encoded.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class StringNavType(nullableAllowed: Boolean) : ArgumentType<String?>(nullableAllowed) {

    /**
     * Returns null when the key is absent or holds null.
     */
    override fun getFromBundle(bundle: Bundle, key: String): String? =
        if (BundleKeys.contains(key, key, bundle) && !BundleValues.isNull(bundle, key)) BundleValues.getString(bundle, key) else null

    override val name: String
        get() = "string"

    override fun parseValue(value: String): String? {
        if (value == "null") {
            return null
        }
        return value
    }

    override fun put(bundle: Bundle, key: String, value: String?) {
        if (value != null) {
            bundle.putString(key, value)
            return
        }
        bundle.putString(key, null)
    }

    override fun serializeAsValue(value: String?): String {
        if (value != null) {
            // With no allowed characters given, Uri.encode escapes everything except unreserved
            // characters.
            return Uri.encode(value, null)
        }
        return "null"
    }
}
