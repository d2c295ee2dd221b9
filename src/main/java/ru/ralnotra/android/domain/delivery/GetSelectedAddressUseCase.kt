/*
 * Turns the observable selected address id into the full Address it refers to, as LiveData.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.profile.GetAddressUseCase

class GetSelectedAddressUseCase @Inject constructor(
    private val getSelectedAddressIdUseCase: GetSelectedAddressIdUseCase,
    private val getAddressUseCase: GetAddressUseCase
) {

    operator fun invoke(): LiveData<Address?> {
        // Each id change switches to a fresh GetAddressUseCase source. A null id emits null
        // without calling GetAddressUseCase.
        return getSelectedAddressIdUseCase().switchMap { addressId ->
            addressId?.let { getAddressUseCase(it) } ?: MutableLiveData(null)
        }
    }
}
