/*
 * Exposes one address, looked up by id, as LiveData derived from the full address list.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address

class GetAddressUseCase @Inject constructor(
    private val getAddressesUseCase: GetAddressesUseCase
) {
    /**
     * Yields null when getOrNull gives null or no address id matches, and distinctUntilChanged
     * drops emissions equal to the previous one.
     */
    operator fun invoke(addressId: String): LiveData<Address?> =
        getAddressesUseCase()
            .map { it.getOrNull()?.firstOrNull { address -> address.id == addressId } }
            .distinctUntilChanged()
}
