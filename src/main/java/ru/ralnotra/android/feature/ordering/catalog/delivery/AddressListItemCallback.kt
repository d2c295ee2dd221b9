/*
 * Tells the list differ whether two rows show the same content by comparing address, city,
 * isChecking and isBlurred. Any pair that is not two AddressItems counts as changed.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.CheckableDiffItemCallback

class AddressListItemCallback : CheckableDiffItemCallback<ListItem>() {

    override fun areContentsTheSameExceptCheck(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem is AddressItem
                && newItem is AddressItem
                && oldItem.address == newItem.address
                && oldItem.city == newItem.city
                && oldItem.isChecking == newItem.isChecking
                && oldItem.isBlurred == newItem.isBlurred
}
