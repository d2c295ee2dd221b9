/*
 * Holds the data shown by the header row of an offers list.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import androidx.annotation.StringRes
import ru.ralnotra.android.common.ui.IResourceString

internal data class HeaderSectionVO(
    @StringRes val title: Int,
    val address: String,
    val distance: Float,
    val buttonText: IResourceString
) : ISection {
    override val id: String = "header_section"
    /**
     * Computed once from the four constructor properties; every header has the same id.
     */
    override val contentHash: Int = hashCode()
}
