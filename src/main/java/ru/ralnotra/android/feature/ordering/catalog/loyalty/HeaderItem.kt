/*
 * Header list row whose instances all share one fixed id, while the content hash comes from the
 * resource text.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.IResourceString

data class HeaderItem(val text: IResourceString) : ListItem {

    override val id: String
        get() = "Header"

    override val contentHash: Int
        get() = text.hashCode()
}
