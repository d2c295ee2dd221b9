/*
 * Dagger module that adds the factory for CheckoutViewModelV2 to a multibound map of
 * ViewModelProvider.Factory, keyed by the view model class.
 */
package ru.ralnotra.android.feature.subscription.checkout

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.subscription.checkout.v2.CheckoutViewModelV2

@Module
internal interface CheckoutModule {

    /**
     * Binds maps the existing ViewModelFactory type to the interface, so no factory is built in
     * this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModelV2::class)
    fun bindCheckoutViewModelV2Factory(factory: ViewModelFactory<CheckoutViewModelV2>): ViewModelProvider.Factory
}
