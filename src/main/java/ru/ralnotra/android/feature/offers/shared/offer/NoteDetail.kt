/*
 * A note entry in a detail list, identified by id and carrying the string resource for its text.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.IDetail

data class NoteDetail(
    override val id: String,
    @StringRes
    val textRes: Int
) : IDetail {
    /**
     * Computed once at construction from the data-class hash of id and textRes.
     */
    override val contentHash: Int = hashCode()
}
