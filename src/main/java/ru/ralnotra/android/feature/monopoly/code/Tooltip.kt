/*
 * A tooltip list item whose id is its page and whose content hash covers page, message and image.
 */
package ru.ralnotra.android.feature.monopoly.code

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.ListItem

data class Tooltip(
    val page: Int,
    @StringRes val messageRes: Int,
    @DrawableRes val imageRes: Int
) : ListItem {
    override val id = page
    override val contentHash = hashCode()
}
