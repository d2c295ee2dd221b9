/*
 * Detail item showing a title from a string resource, keyed by id.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.IDetail

internal data class TitleDetail(
    override val id: String,
    @StringRes val textRes: Int,
) : IDetail {
    /**
     * Computed once from id and textRes.
     */
    override val contentHash: Int = hashCode()
}
