/*
 * Singleton list entry for an empty transactions list, always with id "empty".
 */
package ru.ralnotra.android.feature.charity.transactions.item

import ru.ralnotra.android.common.model.ListItem

object EmptyItem : ListItem {

    override val id: String = "empty"
    override val contentHash: Int = hashCode()
}
