/*
 * A list item that carries only a confirm-click callback and a fixed id.
 */
package ru.ralnotra.android.feature.bigfest.daily

import ru.ralnotra.android.common.model.ListItem

class DailyOptionsFooterItemVO(
    val confirmClickListener: () -> Unit
) : ListItem {

    override val id = "DailyOptionsFooter"
    /**
     * Derived from the constant id alone, so the hash never changes with the listener.
     */
    override val contentHash: Int = id.hashCode()
}
