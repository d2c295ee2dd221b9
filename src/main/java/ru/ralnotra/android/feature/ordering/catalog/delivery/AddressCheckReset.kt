/*
 * Resets a shared boolean LiveData to false whenever an address is passed in; the address's
 * contents are ignored.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Address

internal class AddressCheckReset(
        private val data: MediatorLiveData<Boolean>
) : (Address) -> Unit {

    override fun invoke(address: Address) {
        data.value = false
    }
}
