/*
 * Registers the cart-related view models with Dagger. Each method binds a ViewModelFactory for one
 * view model into a multibound map of ViewModelProvider.Factory. The map is keyed by view model
 * class, so a lookup by class finds the matching factory.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartViewModel
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesViewModel
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductViewModel
import ru.ralnotra.android.feature.ordering.service_fee.ServiceFeeViewModel

@Module
interface CartModule {

    /**
     * Each entry needs its own ViewModelKey, because Dagger rejects two map bindings with the same
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    fun bindCartViewModelFactory(factory: ViewModelFactory<CartViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(BonusInfoViewModel::class)
    fun bindBonusInfoViewModelFactory(factory: ViewModelFactory<BonusInfoViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ServiceFeeViewModel::class)
    fun bindServiceFeeViewModelFactory(factory: ViewModelFactory<ServiceFeeViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(UnavailableCartViewModel::class)
    fun bindUnavailableCartViewModelFactory(factory: ViewModelFactory<UnavailableCartViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ReplaceCartProductChoicesViewModel::class)
    fun bindReplaceCartProductChoicesViewModelFactory(factory: ViewModelFactory<ReplaceCartProductChoicesViewModel>): ViewModelProvider.Factory

    /**
     * Dagger uses only the key and the parameter type here, and never refers to the method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReplaceCartProductViewModel::class)
    fun bindReplaceCartItemViewModelFactory(factory: ViewModelFactory<ReplaceCartProductViewModel>): ViewModelProvider.Factory
}
