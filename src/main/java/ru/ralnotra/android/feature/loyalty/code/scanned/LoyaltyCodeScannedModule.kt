/*
 * Registers the loyalty code scanned view model's factory in a Dagger map keyed by its class, so
 * the map-based view model factory lookup can create it for that screen.
 */
package ru.ralnotra.android.feature.loyalty.code.scanned

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltyCodeScannedModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyCodeScannedViewModel::class)
    fun bindLoyaltyCodeScannedViewModelFactory(
        factory: ViewModelFactory<LoyaltyCodeScannedViewModel>
    ): ViewModelProvider.Factory

}
