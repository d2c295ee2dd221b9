/*
 * Registers the generic factory for GeoRequestViewModel in a Dagger map keyed by that class, so a
 * map-based view model lookup can build it with injected dependencies.
 */
package ru.ralnotra.android.feature.ordering.catalog.geo

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface GeoRequestModule {

    @Binds
    @IntoMap
    @ViewModelKey(GeoRequestViewModel::class)
    fun bindGeoRequestViewModelFactory(viewModelFactory: ViewModelFactory<GeoRequestViewModel>): ViewModelProvider.Factory
}
