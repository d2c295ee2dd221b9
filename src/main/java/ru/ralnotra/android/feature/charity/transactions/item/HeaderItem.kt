/*
 * List entry holding a section header's text, keyed by id.
 */
package ru.ralnotra.android.feature.charity.transactions.item

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ResourceString

data class HeaderItem(
    override val id: String,
    val text: ResourceString
) : ListItem {

    /**
     * Computed once at construction from id and text, because a data class's hashCode ignores body
     * properties.
     */
    override val contentHash: Int = hashCode()
}
