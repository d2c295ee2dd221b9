/*
 * Puts a copy of the address, flagged as modified, into a new copy of the shared map, replacing
 * any entry with the same id.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun addModifiedAddress(address: Address) {
    ProfileRepositoryImpl.MODIFIED_ADDRESSES.value =
        ProfileRepositoryImpl.MODIFIED_ADDRESSES.value.orEmpty().toMutableMap().apply {
            this[address.id] = address.copy(isModified = true)
        }
}
