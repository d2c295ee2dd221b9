/*
 * Registers a ViewModelProvider.Factory for each of the two calendar view models in a Dagger
 * multibound map keyed by view-model class, so a shared factory can look them up by class.
 */
package ru.ralnotra.android.feature.advent.calendar

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewViewModel

@Module
internal interface AdventCalendarModule {

    /**
     * Another calendar view model needs another entry of this same form.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdventCalendarViewModel::class)
    fun bindAdventCalendarViewModelFactory(viewModelFactory: ViewModelFactory<AdventCalendarViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AdventOfferPreviewViewModel::class)
    fun bindAdventOfferPreviewViewModelFactory(viewModelFactory: ViewModelFactory<AdventOfferPreviewViewModel>): ViewModelProvider.Factory
}
