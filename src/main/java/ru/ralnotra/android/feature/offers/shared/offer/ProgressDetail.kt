/*
 * A list item holding only an id, with its content hash derived from that id.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.IDetail

data class ProgressDetail(
    override val id: String
) : IDetail {

    override val contentHash: Int = hashCode()
}
