/*
 * Header item for the detail list; contentHash is the data-class hash of id and textRes.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.StringRes

import ru.ralnotra.android.common.model.IDetail

data class HeaderDetail(
    override val id: String,
    @StringRes val textRes: Int
) : IDetail {
    override val contentHash: Int = hashCode()
}
