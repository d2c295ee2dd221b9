/*
 * Removes one address from the shared modified-addresses map by publishing a new copy of the map
 * without that key.
 */
package ru.ralnotra.android.repository.profile.impl

internal suspend fun deleteModifiedAddress(addressId: String) {
    val addresses = ProfileRepositoryImpl.MODIFIED_ADDRESSES.value.orEmpty()
    // An unknown id returns early, so no new map is published.
    if (!addresses.containsKey(addressId))
        return
    ProfileRepositoryImpl.MODIFIED_ADDRESSES.value = addresses.toMutableMap().also {
        it.remove(addressId)
    }
}
