/*
 * Registers Dagger factories for the address list and address map view models into a map keyed by
 * view model class. A multibound ViewModelProvider.Factory can then look each one up and create
 * it.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface OrderingDeliveryModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddressListViewModel::class)
    fun bindAddressListViewModelFactory(factory: ViewModelFactory<AddressListViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AddressMapViewModel::class)
    fun bindAddressMapViewModelFactory(factory: ViewModelFactory<AddressMapViewModel>): ViewModelProvider.Factory
}
