package unnamed

import android.os.Bundle

/**
 * Handles float values for BundleType: it parses text with toFloat, reads with readFloat and
 * stores any Number as a float.
 */
class FloatBundleType(nullable: Boolean) : BundleType(nullable) {

    override fun getTypeName(): String = "float"

    override fun parseValue(string: String): Any = string.toFloat()

    override fun getValue(bundle: Bundle, key: String): Any? = bundle.readFloat(key)

    override fun putValue(bundle: Bundle, key: String, value: Any?) {
        // Throws for a null or non-Number value; a Double of 1.5 is stored as 1.5f.
        val nonNullableValue = value as Number
        bundle.putFloat(key, nonNullableValue.toFloat())
    }
}
