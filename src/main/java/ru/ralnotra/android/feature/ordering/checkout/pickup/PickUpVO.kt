/*
 * Describes one pick-up option button: its kind, its icon, and whether it is checked and enabled.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.ralnotra.android.feature.ordering.R

data class PickUpVO(
    val type: Type,
    @DrawableRes var iconRes: Int,
    val isChecked: Boolean,
    val isEnabled: Boolean
) {
    /**
     * Each kind carries the string resource used as its button label.
     */
    enum class Type(@StringRes val nameRes: Int) {
        COUNTER(R.string.feature_ordering_pick_up_on_counter),
        PARKING(R.string.feature_ordering_pick_up_at_parking),
        TABLE(R.string.feature_ordering_pick_up_at_table),
        AUTO(R.string.feature_ordering_pick_up_at_mc_auto),
        NIGHT(R.string.feature_ordering_pick_up_at_night),
        CELL(R.string.feature_ordering_pick_up_from_cell),
    }
}
