/*
 * Three ways to show a countdown. Static shows fixed text in a given color. LiveCountdown counts
 * down to an end time using a fixed format string in LIGHT color. LiveTextCountdown counts down
 * with text the caller supplies, in DARK color.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.ui.ResourceString

sealed class CountdownDisplay {
    data class Static(val text: ResourceString, val color: CountdownColor) : CountdownDisplay()

    data class LiveCountdown private constructor(
        val endMillis: Long,
        val formatRes: Int,
        val color: CountdownColor
    ) : CountdownDisplay() {
        /**
         * Callers choose only the end time; the format resource and the color are always the fixed
         * ones.
         */
        constructor(endMillis: Long) : this(
            endMillis,
            R.string.feature_ordering_order_details_pay_hold_error,
            CountdownColor.LIGHT
        )
    }

    data class LiveTextCountdown private constructor(
        val endMillis: Long,
        val text: String,
        val color: CountdownColor
    ) : CountdownDisplay() {
        constructor(endMillis: Long, text: String) : this(endMillis, text, CountdownColor.DARK)
    }
}
