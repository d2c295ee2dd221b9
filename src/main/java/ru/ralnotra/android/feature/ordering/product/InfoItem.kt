/*
 * Informational detail with a caller-supplied id; since id is a constructor property, it also
 * feeds contentHash.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.IResourceString

data class InfoItem(override val id: String, val info: IResourceString) : IDetail {

    override val contentHash = hashCode()

}
