/*
 * A header row whose id is the title's string form and whose contentHash is the title's hash.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.IResourceString

data class CustomizationHeader(
        val title: IResourceString
) : IDetail {
    override val id: String = title.toString()
    override val contentHash: Int = title.hashCode()

}
