/*
 * Dagger module that pulls in the section details, offer details and code modules. It also
 * registers the factory for LoyaltySectionsViewModel in the multibound ViewModelProvider.Factory
 * map under that class key.
 */
package ru.ralnotra.android.feature.loyalty

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeModule
import ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsModule
import ru.ralnotra.android.feature.loyalty.section.LoyaltySectionDetailsModule

@Module(
    includes = [
        LoyaltySectionDetailsModule::class,
        LoyaltyOfferDetailsModule::class,
        LoyaltyCodeModule::class
    ]
)
internal interface LoyaltySectionsModule {
    /**
     * Binds rather than provides, so Dagger puts the injected generic factory itself into the map
     * as the value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoyaltySectionsViewModel::class)
    fun bindOfferSectionsViewModelFactory(factory: ViewModelFactory<LoyaltySectionsViewModel>): ViewModelProvider.Factory
}
