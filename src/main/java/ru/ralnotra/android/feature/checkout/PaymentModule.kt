/*
 * Dagger module that puts a factory for PaymentViewModel into the multibound map of view model
 * factories.
 */
package ru.ralnotra.android.feature.checkout

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface PaymentModule {

    /**
     * Binds exposes the injected generic factory as the map entry under the PaymentViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    fun bindPaymentViewModel(factory: ViewModelFactory<PaymentViewModel>): ViewModelProvider.Factory

}
