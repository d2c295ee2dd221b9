/*
 * Single shared subheader list row with the constant id -2.
 */
package ru.ralnotra.android.feature.pick.product

import ru.ralnotra.android.common.model.ListItem

internal object SubHeaderItem : ListItem {

    override val id: Long = -2L

    override val contentHash: Int = hashCode()
}
