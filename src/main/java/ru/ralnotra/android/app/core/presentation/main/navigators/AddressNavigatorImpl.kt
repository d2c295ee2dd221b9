/*
 * Opens address screens for ordering: either an address list shown as an overlay, or the address
 * map in the main content.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.pickAddressEvent

class AddressNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : AddressNavigator {
    override fun goToOrderingAddressSelect(): LiveData<Event<Address>> {
        // The caller gets the shared pickAddressEvent LiveData instead of a result. The picked
        // Address arrives later through it, and every call returns that same object.
        navDelegate.replaceOverlay(AddressListFragment.create())
        return pickAddressEvent
    }

    override fun goToAddressSettings(selectedAddressId: String?) {
        navDelegate.replaceMain(AddressMapFragment.create(selectedAddressId))
    }
}
