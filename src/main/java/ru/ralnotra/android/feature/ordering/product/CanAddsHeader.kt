/*
 * Header row model holding a title and an optional counter, identified by the title's string form.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.IResourceString

data class CanAddsHeader(
    val title: IResourceString,
    val counter: Int?
) : IDetail {

    override val id: String = "$title"
    override val contentHash: Int = hashCode()
}
