/*
 * Registers the two offer sections view models in Dagger's class-keyed map of
 * ViewModelProvider.Factory, so each can be looked up by its class. It also pulls in the modules
 * for section details, offer details, offer code, offer success and awards.
 */
package ru.ralnotra.android.feature.offers

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.offers.awards.AwardOffersModule
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeModule
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsModule
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessModule
import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsModule

/**
 * Listing these modules in includes means any component that installs OfferSectionsModule receives
 * their bindings as well.
 */
@Module(
    includes = [
        OfferSectionDetailsModule::class,
        OfferDetailsModule::class,
        OfferCodeModule::class,
        OfferSuccessModule::class,
        AwardOffersModule::class
    ]
)
internal interface OfferSectionsModule {

    @Binds
    @IntoMap
    @ViewModelKey(OfferSectionsViewModel::class)
    fun bindOfferSectionsViewModelFactory(factory: ViewModelFactory<OfferSectionsViewModel>): ViewModelProvider.Factory

    /**
     * The local variant gets its own key, so it is created through its own factory and not through
     * the one for OfferSectionsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OfferSectionsLocalViewModel::class)
    fun bindOfferSectionsLocalViewModelFactory(factory: ViewModelFactory<OfferSectionsLocalViewModel>): ViewModelProvider.Factory

}
