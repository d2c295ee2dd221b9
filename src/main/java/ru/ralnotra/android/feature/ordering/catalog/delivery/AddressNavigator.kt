/*
 * Address selection returns LiveData carrying the picked Address as an Event; settings take a
 * nullable id.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Address

interface AddressNavigator {

    fun goToOrderingAddressSelect(): LiveData<Event<Address>>

    fun goToAddressSettings(addressId: String?)
}
