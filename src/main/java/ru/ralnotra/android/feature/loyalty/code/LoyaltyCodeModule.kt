/*
 * Dagger module that puts LoyaltyCodeViewModel's factory into the ViewModelProvider.Factory map,
 * keyed by its class, and also brings in the bindings from LoyaltyCodeScannedModule.
 */
package ru.ralnotra.android.feature.loyalty.code

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedModule

@Module(
    includes = [
        LoyaltyCodeScannedModule::class
    ]
)
internal interface LoyaltyCodeModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyCodeViewModel::class)
    fun bindLoyaltyOfferCodeViewModelFactory(factory: ViewModelFactory<LoyaltyCodeViewModel>): ViewModelProvider.Factory
}
