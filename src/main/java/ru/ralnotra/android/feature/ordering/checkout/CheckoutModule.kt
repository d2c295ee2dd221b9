/*
 * Registers the checkout view model factories with Dagger and pulls in the pick-up, changed-email
 * and restaurant-map modules. Each @Binds method puts its ViewModelFactory into a multibound map
 * of ViewModelProvider.Factory, keyed by the class named in @ViewModelKey. Whatever consumes that
 * map can then find a factory by view model class.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.checkout.address.AddressEditCardViewModel
import ru.ralnotra.android.feature.ordering.checkout.email.ChangedEmailModule
import ru.ralnotra.android.feature.ordering.checkout.map.RestaurantOnMapModule
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpSelectModule

/**
 * Because these modules are listed in includes, their bindings join any component that installs
 * CheckoutModule.
 */
@Module(includes = [
    PickUpSelectModule::class,
    ChangedEmailModule::class,
    RestaurantOnMapModule::class
])
interface CheckoutModule {
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    fun bindCheckoutViewModelFactory(factory: ViewModelFactory<CheckoutViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AddressEditCardViewModel::class)
    fun bindAddressEditCardViewModel(factory: ViewModelFactory<AddressEditCardViewModel>): ViewModelProvider.Factory

    /**
     * A second binding with the same key in one component fails the Dagger build, so each view
     * model class can be bound only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutCartTotalViewModel::class)
    fun bindCheckoutCartTotalViewModelFactory(factory: ViewModelFactory<CheckoutCartTotalViewModel>): ViewModelProvider.Factory
}
