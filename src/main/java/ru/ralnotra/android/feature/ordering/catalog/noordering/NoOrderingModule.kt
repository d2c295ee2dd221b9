/*
 * Puts the generic ViewModelFactory for NoOrderingViewModel into the Dagger multibound map, keyed
 * by that class. The factory is then looked up by view-model type when the fragment requests its
 * view model.
 */
package ru.ralnotra.android.feature.ordering.catalog.noordering

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface NoOrderingModule {
    @Binds
    @IntoMap
    @ViewModelKey(NoOrderingViewModel::class)
    fun bindNoOrderingViewModelFactory(viewModelFactory: ViewModelFactory<NoOrderingViewModel>): ViewModelProvider.Factory
}
