/*
 * Dagger module that adds the AwardOffersViewModel factory to a multibound map keyed by the view
 * model class, so map-based view model lookup can find it.
 */
package ru.ralnotra.android.feature.offers.awards

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface AwardOffersModule {

    @Binds
    @IntoMap
    @ViewModelKey(AwardOffersViewModel::class)
    fun bindAwardOffersViewModelFactory(factory: ViewModelFactory<AwardOffersViewModel>): ViewModelProvider.Factory

}
