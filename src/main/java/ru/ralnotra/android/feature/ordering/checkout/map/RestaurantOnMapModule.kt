/*
 * Dagger module that puts the restaurant map view model's factory into the view model map, keyed
 * by its class, so the map fragment's view model can be created on request.
 */
package ru.ralnotra.android.feature.ordering.checkout.map

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Suppress("unused")
@Module
interface RestaurantOnMapModule {

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantOnMapViewModel::class)
    fun bindRestaurantOnMapViewModelFactory(
        factory: ViewModelFactory<RestaurantOnMapViewModel>
    ): ViewModelProvider.Factory
}
