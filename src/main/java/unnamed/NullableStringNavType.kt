package unnamed

import android.os.Bundle
import androidx.navigation.NavType

/**
 * A nullable-string navigation argument type named "unknown" whose bundle reads return null,
 * writes store nothing and parsing yields the text "null"; DEFAULT_INSTANCE disallows null.
 */
class NullableStringNavType(isNullableAllowed: Boolean) : NavType<String?>(
    isNullableAllowed
) {
    override fun get(bundle: Bundle, key: String): String? {
        return null
    }

    override fun parseValue(value: String): String? {
        return "null"
    }

    override fun put(bundle: Bundle, key: String, value: String?) {}
    override val name: String
        get() = "unknown"

    companion object {
        val DEFAULT_INSTANCE = NullableStringNavType(false)
    }
}
