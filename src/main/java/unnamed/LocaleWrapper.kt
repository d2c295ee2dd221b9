/*
 * Wraps a Locale so that equality, hashing and string form all go through its BCP 47 language tag;
 * two wrappers are equal when their tags match.
 */
package unnamed

import java.util.Locale

internal class LocaleWrapper(private val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleWrapper) {
            return false
        }
        return if (this === other) {
            true
        } else locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
