/*
 * Builds plural string resources for loyalty day and bonus counts, passing the count both to
 * choose the plural form and as the sole format argument.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.ui.QuantityResourceString

object QuantityStrings {

    fun daysQuantity(value: Int): QuantityResourceString =
        QuantityResourceString(
            R.plurals.feature_loyalty_days,
            value,
            arrayOf<Any?>(value)
        )

    fun bonusesQuantity(value: Int): QuantityResourceString =
        QuantityResourceString(
            R.plurals.feature_loyalty_bonuses,
            value,
            arrayOf<Any?>(value)
        )
}
