/*
 * List item model holding an id, text and an optional image resource that defaults to 0.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

data class ClickableDetail(
    override val id: String,
    val text: ResourceString,
    @DrawableRes val imageRes: Int = 0
) : IDetail {
    /**
     * Derived once from the data-class hashCode of id, text and imageRes.
     */
    override val contentHash: Int = hashCode()
}
