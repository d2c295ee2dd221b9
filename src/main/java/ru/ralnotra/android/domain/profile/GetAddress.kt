/*
 * Derives a single address, looked up by id, from the GetAddresses stream.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address

class GetAddress @Inject constructor(
    private val getAddresses: GetAddresses
) {
    operator fun invoke(addressId: String): LiveData<Address?> {
        // When getOrNull gives null or no address matches the id, null is emitted;
        // distinctUntilChanged drops values equal to the last one, such as list updates that leave
        // this address unchanged.
        return (getAddresses().map {
                it.getOrNull()?.firstOrNull { item -> item.id == addressId }
            }).distinctUntilChanged()
    }
}
