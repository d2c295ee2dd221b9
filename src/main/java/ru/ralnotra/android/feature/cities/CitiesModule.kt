/*
 * Registers ViewModelFactory<CitiesViewModel> as a ViewModelProvider.Factory in Dagger's
 * multibound map, under the CitiesViewModel class key, so a lookup by that class returns this
 * factory.
 */
package ru.ralnotra.android.feature.cities

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class CitiesModule {

    @Binds
    @IntoMap
    @ViewModelKey(CitiesViewModel::class)
    abstract fun bindCitiesViewModelFactory(
        factory: ViewModelFactory<CitiesViewModel>
    ): ViewModelProvider.Factory
}
