/*
 * A singleton list entry for the header, with the fixed id -1.
 */
package ru.ralnotra.android.feature.pick.product

import ru.ralnotra.android.common.model.ListItem

object HeaderItem : ListItem {
    override val id: Long = -1L
    override val contentHash: Int = hashCode()
}
