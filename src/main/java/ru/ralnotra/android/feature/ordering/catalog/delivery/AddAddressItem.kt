/*
 * Singleton list entry for the add-an-address action, with a fixed id.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.ListItem

object AddAddressItem : ListItem {

    override val id: String = "add_address_item"

    override val contentHash: Int = hashCode()
}
