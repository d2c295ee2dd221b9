/*
 * Detail row of text with an optional icon; an imageRes of 0 means no icon.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

internal data class SimpleDetail(
    override val id: String,
    val text: ResourceString,
    @DrawableRes val imageRes: Int = 0,
) : IDetail {
    /**
     * Hash of id, text and imageRes, taken once when the object is built.
     */
    override val contentHash: Int = hashCode()
}
