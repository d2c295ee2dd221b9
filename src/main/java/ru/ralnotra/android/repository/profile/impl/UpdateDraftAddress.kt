/*
 * Inserts or replaces an address in the shared draft-address list, matching entries by id.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun updateDraftAddress(address: Address) {
    val addresses = ProfileRepositoryImpl.DRAFT_ADDRESSES.value ?: emptyList()
    val addressIndex = addresses.indexOfFirst { it.id == address.id }
    // An existing id is replaced in place, so the order is kept. Only the first match changes. An
    // unseen id is appended at the end.
    if (addressIndex != -1) {
        ProfileRepositoryImpl.DRAFT_ADDRESSES.value = addresses.mapIndexed { index, value ->
            if (index == addressIndex) address else value
        }
    } else {
        ProfileRepositoryImpl.DRAFT_ADDRESSES.value = addresses + address
    }
}
