package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address

class GetAddress @Inject constructor(
    private val getAddresses: GetAddresses
) {
    operator fun invoke(addressId: String): LiveData<Address?> {
        // distinctUntilChanged stops re-emission when the list reloads but the matching address is
        // equal.
        return Transformations.distinctUntilChanged(
            Transformations.map(
                getAddresses()
            ) {
                // Yields null while the list is an error or holds no matching id.
                it.getOrNull()?.firstOrNull { item -> item.id == addressId }
            }
        )
    }
}
