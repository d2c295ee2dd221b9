/*
 * List item model for an alert row with text, an optional icon, an optional action label and where
 * its margins go.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

data class AlertDetail(
    override val id: String,
    val text: ResourceString?,
    @DrawableRes val iconRes: Int = 0,
    @StringRes val actionRes: Int = 0,
    val marginConfig: MarginConfig = MarginConfig.BOTTOM
) : IDetail {
    /**
     * Computed once at construction from the data-class hashCode, so it covers id, text, iconRes,
     * actionRes and marginConfig.
     */
    override val contentHash: Int = hashCode()

    enum class MarginConfig {
        TOP, BOTTOM, TOP_AND_BOTTOM
    }
}
