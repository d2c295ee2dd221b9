/*
 * Wraps a bonus count as a list item with a fixed id and a content hash that follows the count.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty

import ru.ralnotra.android.common.model.ListItem

data class BonusCountItem(val bonusCount: Int) : ListItem {

    override val id: String
        get() = "BonusCount"

    override val contentHash: Int
        get() = bonusCount.hashCode()
}
