/*
 * Creates a new AddressMapViewModel.AddressSearchManager each time it is invoked.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

internal object AddressSearchManagerFactory : () -> AddressMapViewModel.AddressSearchManager {

    override fun invoke() = AddressMapViewModel.AddressSearchManager()
}
