/*
 * List item that pairs a page with a string-resource message, uses the page as its id and uses its
 * data-class hash as its content hash.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.ListItem

data class Tooltip(
    val page: Int,
    @StringRes val messageRes: Int
) : ListItem {

    override val id: Int = page
    override val contentHash: Int = hashCode()
}
