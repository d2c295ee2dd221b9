/*
 * Holds four packed color values for a button and hands out a remembered color state for the
 * enabled flag, choosing enabledColor or disabledColor. Equality compares all four fields through
 * ka3.c, and the hash combines them with the factor 31.
 */
package unnamed

import androidx.compose.runtime.Composer

public class ButtonColors(
    val primaryColor: Long,
    val enabledColor: Long,
    val secondaryColor: Long,
    val disabledColor: Long
) {

    fun rememberColor(
        enabled: Boolean,
        composer: Composer
    ): imb {
        // The replace group brackets the remember call so the composer can match its slot across
        // recompositions. endReplaceGroup runs inside apply after the state is obtained, which
        // keeps the start and end calls balanced on the single return path.
        composer.startReplaceGroup(-2133647540);

        return androidx.compose.runtime.k.g(
            ka3(if (enabled) this.enabledColor else this.disabledColor),
            composer
        )
            .apply {
                composer.endReplaceGroup();
            };
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ButtonColors::class.java != other.javaClass) return false

        other as ButtonColors

        if (!ka3.c(this.primaryColor, other.primaryColor)) return false
        if (!ka3.c(this.enabledColor, other.enabledColor)) return false
        if (!ka3.c(this.secondaryColor, other.secondaryColor)) return false
        if (!ka3.c(this.disabledColor, other.disabledColor)) return false

        return true
    }

    override fun hashCode(): Int {
        val h = ka3.h

        val result = lg8.a(lg8.a(primaryColor.hashCode() * 31, 31, enabledColor), 31, secondaryColor)

        return disabledColor.hashCode() + result
    }
}
