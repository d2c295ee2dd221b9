/*
 * Opens address settings; the list passes a null id when adding a new address.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

interface AddressListNavigator {

    fun goToAddressSettings(addressId: String?)
}
