/*
 * Removes the first draft address with a matching id by publishing a new copy of the shared draft
 * list.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun deleteDraftAddress(address: Address) {
    val addresses = ProfileRepositoryImpl.DRAFT_ADDRESSES.value.orEmpty()
    val position = addresses.indexOfFirst { it.id == address.id }
    // When no id matches, the list is left as it is and nothing is published.
    if (position != -1) {
        with(addresses.toMutableList()) {
            removeAt(position)
            ProfileRepositoryImpl.DRAFT_ADDRESSES.value = this
        }
    }
}
