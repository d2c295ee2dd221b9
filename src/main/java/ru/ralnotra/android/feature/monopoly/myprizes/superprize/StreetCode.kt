/*
 * Street list item whose content hash is computed once, at construction, from the data-class hash
 * of its id, name, color and code.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize

import ru.ralnotra.android.common.model.ListItem

data class StreetCode(
    override val id: String,
    val name: String,
    val color: Int,
    val code: String
) : ListItem {

    override val contentHash: Int = hashCode()
}
