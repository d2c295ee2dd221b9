/*
 * Navigation argument type for booleans: values go into and out of a Bundle under a key, and parse
 * only from the exact strings "true" or "false".
 */
package unnamed

import android.os.Bundle

class BooleanNavType(isNullableAllowed: Boolean) : NavTypeBase<Boolean>(isNullableAllowed) {

    override fun getName(): String {
        return "boolean"
    }

    override fun getValue(bundle: Bundle, key: String): Boolean? {
        // Returns null unless NavArgsChecker.check passes for the key and the stored entry is not
        // null.
        return if (NavArgsChecker.check(key, key, bundle) && !BundleUtils.isNull(bundle, key)) BundleUtils.read(bundle, key) else null
    }

    override fun putValue(bundle: Bundle, key: String, value: Boolean) {
        bundle.putBoolean(key, value)
    }

    override fun parseValue(value: String): Boolean {
        // Matching is case-sensitive, so "True" or "1" throws.
        return when (value) {
            "true" -> true
            "false" -> false
            else -> throw IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.")
        }
    }
}
