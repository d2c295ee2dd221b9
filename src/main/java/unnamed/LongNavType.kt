/*
 * Defines a navigation argument type for Long values. It reads and writes them in a Bundle and
 * parses them from route strings.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType

public class LongNavType(nullableAllowed: Boolean) : NavType<Long>(nullableAllowed) {
    override val name = "long"

    override fun get(bundle: Bundle, key: String): Long? =
        BundleReader.getLong(bundle, key)

    /**
     * Example: "0x1FL" loses the trailing L, then the 0x prefix, and "1F" parses in base 16 to 31.
     * "42L" parses to 42.
     */
    override fun parseValue(value: String): Long {
        // long value can contain trailing 'L' char
        val valueNoSuffix = if (value.endsWith("L")) {
            value.substring(0, value.length - 1)
        } else value

        if (value.startsWith("0x")) {
            val radix = 16
            return valueNoSuffix.substring(2).toLong(radix)
        }
        return valueNoSuffix.toLong()
    }

    override fun put(bundle: Bundle, key: String, value: Long) {
        bundle.putLong(key, value)
    }
}
