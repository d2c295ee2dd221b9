/*
 * Sends the address list to the address map screen by swapping the main content.
 * selectedAddressId, which may be null, is passed through unchanged.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment

class AddressListNavigatorImpl(
    private val navDelegate: NavigationDelegate
): AddressListNavigator {
    override fun goToAddressSettings(selectedAddressId: String?) {
        navDelegate.replaceMain(AddressMapFragment.create(selectedAddressId))
    }
}
