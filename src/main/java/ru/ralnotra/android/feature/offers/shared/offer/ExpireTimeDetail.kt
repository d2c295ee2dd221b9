/*
 * Holds an expiry message and a hot flag as a list detail, with its content hash computed once
 * from id, message and isHot.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.IResourceString

data class ExpireTimeDetail(
    override val id: String,
    val message: IResourceString,
    val isHot: Boolean
) : IDetail {

    override val contentHash = hashCode()
}
