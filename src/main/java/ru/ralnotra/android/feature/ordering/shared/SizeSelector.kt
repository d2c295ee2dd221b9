/*
 * Size options plus the selected index, bound as one entry in the list.
 */
package ru.ralnotra.android.feature.ordering.shared

import ru.ralnotra.android.common.model.IDetail

data class SizeSelector(
        val items: List<SizeItem>,
        val currentItem: Int
) : IDetail {
    override val id: String = "SizeSelector"

    override val contentHash: Int = this.hashCode()
}
